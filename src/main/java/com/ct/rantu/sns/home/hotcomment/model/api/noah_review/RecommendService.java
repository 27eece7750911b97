package com.ct.rantu.sns.home.hotcomment.model.api.noah_review;

import cn.ninegame.maso.annotation.PageType;
import cn.ninegame.maso.annotation.ServiceKey;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;
import com.e.d.a.o;
import com.e.d.b_2;

/**
 * "noah_review" is the same key CommunityHotApi checks with ServiceRegistry before calling.
 */
public interface RecommendService {
    /**
     * The path string, including ver=1.0.0, is repeated in GetCommunityHotRequest.toString();
     * changing one means changing both.
     */
    @ServiceKey(value = "noah_review")
    @PageType(value = "index")
    @o(a = "/api/noah_review.recommend.getCommunityHot?ver=1.0.0")
    b_2<GetCommunityHotResponse> getCommunityHot(@com.e.d.a.a GetCommunityHotRequest request);

}
