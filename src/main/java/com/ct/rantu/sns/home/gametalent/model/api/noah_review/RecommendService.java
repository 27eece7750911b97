package com.ct.rantu.sns.home.gametalent.model.api.noah_review;

import cn.ninegame.maso.annotation.BusinessType;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosRequest;
import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;
import com.e.d.a.o;
import com.e.d.b_2;

public interface RecommendService {

    /**
     * The "noah_review" key must match the one RecommendApi checks for registration, and the path
     * must match GetCommunityUserInfosRequest.toString.
     */
    @BusinessType(value = "noah_review")
    @o(a = "/api/noah_review.recommend.getCommunityUserInfos?ver=1.0.0")
    b_2<GetCommunityUserInfosResponse> getCommunityUserInfos(@com.e.d.a.a GetCommunityUserInfosRequest request);

}
