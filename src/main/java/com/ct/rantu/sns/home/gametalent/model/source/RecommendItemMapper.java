package com.ct.rantu.sns.home.gametalent.model.source;

import b.d.z;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

/**
 * Holds the data source so the package-private toGameTalentItem can be reached.
 */
class RecommendItemMapper implements z<GetCommunityUserInfosResponse.ResponseDataRecommendlist, GameTalentItem> {

    final GameTalentDataSourceImpl owner;

    RecommendItemMapper(GameTalentDataSourceImpl owner) {
        this.owner = owner;
    }

    @Override
    public GameTalentItem a(GetCommunityUserInfosResponse.ResponseDataRecommendlist recommend) {
        // Safe only after RecommendValidityFilter, because the mapping does not null-check
        // userInfo.
        return owner.toGameTalentItem(recommend);
    }
}
