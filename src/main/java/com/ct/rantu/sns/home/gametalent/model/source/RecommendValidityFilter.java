/*
 * RxJava predicate for the fetch chain's filter step; it keeps only the entries that the owning
 * data source's isValid accepts.
 */
package com.ct.rantu.sns.home.gametalent.model.source;

import rx.functions.Func1;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;

class RecommendValidityFilter implements Func1<GetCommunityUserInfosResponse.ResponseDataRecommendlist, Boolean> {

    final GameTalentDataSourceImpl owner;

    RecommendValidityFilter(GameTalentDataSourceImpl owner) {
        this.owner = owner;
    }

    /**
     * Returns isValid's result as a boxed Boolean; entries that yield false never reach the
     * mapper.
     */
    @Override
    public Boolean call(GetCommunityUserInfosResponse.ResponseDataRecommendlist recommend) {
        return owner.isValid(recommend);
    }
}
