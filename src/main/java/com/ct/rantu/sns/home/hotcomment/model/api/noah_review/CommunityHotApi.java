/*
 * Singleton entry point for the hot-review endpoint. It wraps a RecommendService created once by
 * the maso service factory. Each fetch builds a new request from a cursor and page values and
 * returns the call unexecuted, leaving the strategy and execution to the caller.
 */
package com.ct.rantu.sns.home.hotcomment.model.api.noah_review;

import cn.ninegame.maso.base.AliasRegistry;
import cn.ninegame.maso.base.service.ServiceManager;
import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;

public enum CommunityHotApi {
    INSTANCE;

    private RecommendService service;

    private CommunityHotApi() {
        // The service is created once, when the enum constant is initialised, and reused by every
        // fetch.
        this.service = ServiceManager.INSTANCE.serviceFactory.create(RecommendService.class);
    }

    public MasoCall<GetCommunityHotResponse> fetchCommunityHot(String lastRecordId, int page, int size) {
        MasoCall<GetCommunityHotResponse> call = null;

        // When the alias is not registered, no request is built and null is returned, so callers
        // must check the result.
        if (AliasRegistry.INSTANCE.contains("noah_review")) {
            GetCommunityHotRequest request = new GetCommunityHotRequest();
            request.data.lastRecordId = lastRecordId;
            request.data.page.page = page;
            request.data.page.size = size;
            call = this.service.getCommunityHot(request);
        }

        return call;
    }
}
