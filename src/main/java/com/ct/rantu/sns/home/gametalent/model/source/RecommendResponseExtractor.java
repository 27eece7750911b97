/*
 * RxJava function that checks the response state and pulls out its recommendation list for the
 * fetch chain.
 */
package com.ct.rantu.sns.home.gametalent.model.source;

import rx.functions.Func1;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;

import java.util.Collections;
import java.util.List;

class RecommendResponseExtractor implements Func1<GetCommunityUserInfosResponse, List<GetCommunityUserInfosResponse.ResponseDataRecommendlist>> {

    final GameTalentDataSourceImpl owner;

    RecommendResponseExtractor(GameTalentDataSourceImpl owner) {
        this.owner = owner;
    }

    /**
     * checkState runs first, so the state is checked before data is read. Missing data or a null
     * list maps to an immutable empty list, which means the flattener always receives a non-null
     * list.
     */
    @Override
    public List<GetCommunityUserInfosResponse.ResponseDataRecommendlist> call(GetCommunityUserInfosResponse response) {
        Preconditions.checkState(response.result.state);
        return response.result.data != null && response.result.data.recommendList != null ?
                response.result.data.recommendList : Collections.<GetCommunityUserInfosResponse.ResponseDataRecommendlist>emptyList();
    }
}
