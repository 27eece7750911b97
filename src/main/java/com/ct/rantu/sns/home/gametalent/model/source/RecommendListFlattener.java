package com.ct.rantu.sns.home.gametalent.model.source;

import b.bi;
import b.d.z;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;

import java.util.List;

/**
 * Turns the extracted list into a per-entry stream for the validity filter and mapper.
 */
class RecommendListFlattener implements z<List<GetCommunityUserInfosResponse.ResponseDataRecommendlist>, bi<GetCommunityUserInfosResponse.ResponseDataRecommendlist>> {

    final GameTalentDataSourceImpl owner;

    RecommendListFlattener(GameTalentDataSourceImpl owner) {
        this.owner = owner;
    }

    @Override
    public bi<GetCommunityUserInfosResponse.ResponseDataRecommendlist> a(List<GetCommunityUserInfosResponse.ResponseDataRecommendlist> list) {
        // The list is never null here, because RecommendResponseExtractor substitutes an empty
        // list.
        return bi.c(list);
    }
}
