/*
 * Enum singleton that builds calls to the community user-info recommendation endpoint through a
 * service created by ServiceManager's factory. requestCommunityUserInfos returns null instead of a
 * call when the "noah_review" alias is not registered.
 */
package com.ct.rantu.sns.home.gametalent.model.api.noah_review;

import cn.ninegame.maso.base.AliasRegistry;
import cn.ninegame.maso.base.service.ServiceManager;
import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosRequest;
import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;

/**
 * 推荐相关接口
 *
 */
public enum RecommendApi {
    INSTANCE;

    /**
     * Created once when the enum constant initializes and shared by every call.
     */
    private RecommendService recommendService;

    private RecommendApi() {
        recommendService = ServiceManager.INSTANCE.serviceFactory.create(RecommendService.class);
    }

    public MasoCall<GetCommunityUserInfosResponse> requestCommunityUserInfos() {
        if (!AliasRegistry.INSTANCE.contains("noah_review")) {
            return null;
        }

        // A new request with an empty Data payload is built for each call.
        GetCommunityUserInfosRequest request = new GetCommunityUserInfosRequest();
        return recommendService.getCommunityUserInfos(request);
    }

}
