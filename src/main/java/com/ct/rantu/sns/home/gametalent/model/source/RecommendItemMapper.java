/*
 * RxJava function that converts one validated recommendation into a GameTalentItem by calling the
 * owning data source's toGameTalentItem.
 */
package com.ct.rantu.sns.home.gametalent.model.source;

import rx.functions.Func1;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

class RecommendItemMapper implements Func1<GetCommunityUserInfosResponse.ResponseDataRecommendlist, GameTalentItem> {

    final GameTalentDataSourceImpl owner;

    RecommendItemMapper(GameTalentDataSourceImpl owner) {
        this.owner = owner;
    }

    /**
     * Runs after RecommendValidityFilter in the chain, so userInfo and its summary are present
     * here.
     */
    @Override
    public GameTalentItem call(GetCommunityUserInfosResponse.ResponseDataRecommendlist recommend) {
        return owner.toGameTalentItem(recommend);
    }
}
