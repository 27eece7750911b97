/*
 * Declares the single POST call for the hot community review endpoint. It takes the request object
 * as the body and returns a MasoCall for the typed response.
 */
package com.ct.rantu.sns.home.hotcomment.model.api.noah_review;

import cn.ninegame.maso.annotation.PageType;
import cn.ninegame.maso.annotation.ServiceAlias;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import cn.ninegame.maso.call.MasoCall;

/**
 * "noah_review" is the same key CommunityHotApi checks with AliasRegistry before calling.
 */
public interface RecommendService {
    /**
     * POST and Body follow Retrofit's meaning, while ServiceAlias and PageType attach the alias
     * and page type to the method for the maso layer that creates this service.
     */
    @ServiceAlias(value = "noah_review")
    @PageType(value = "index")
    @POST("/api/noah_review.recommend.getCommunityHot?ver=1.0.0")
    MasoCall<GetCommunityHotResponse> getCommunityHot(@Body GetCommunityHotRequest request);

}
