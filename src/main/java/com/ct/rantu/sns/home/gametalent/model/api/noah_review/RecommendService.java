/*
 * Service interface that declares one POST endpoint, tied by its alias annotation to the
 * "noah_review" alias that RecommendApi checks before calling.
 */
package com.ct.rantu.sns.home.gametalent.model.api.noah_review;

import cn.ninegame.maso.annotation.ServiceAlias;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosRequest;
import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import cn.ninegame.maso.call.MasoCall;

public interface RecommendService {

    /**
     * The request object is sent as the body, and the call comes back unexecuted as a MasoCall.
     */
    @ServiceAlias(value = "noah_review")
    @POST("/api/noah_review.recommend.getCommunityUserInfos?ver=1.0.0")
    MasoCall<GetCommunityUserInfosResponse> getCommunityUserInfos(@Body GetCommunityUserInfosRequest request);

}
