/*
 * RxJava function used in flatMap to turn the extracted recommendation list into a stream of
 * single entries.
 */
package com.ct.rantu.sns.home.gametalent.model.source;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;

import java.util.List;

class RecommendListFlattener implements Func1<List<GetCommunityUserInfosResponse.ResponseDataRecommendlist>, Observable<GetCommunityUserInfosResponse.ResponseDataRecommendlist>> {

    final GameTalentDataSourceImpl owner;

    RecommendListFlattener(GameTalentDataSourceImpl owner) {
        this.owner = owner;
    }

    /**
     * Observable.from emits each element in order, including nulls, which the validity filter
     * later drops; an empty list completes without emitting anything.
     */
    @Override
    public Observable<GetCommunityUserInfosResponse.ResponseDataRecommendlist> call(List<GetCommunityUserInfosResponse.ResponseDataRecommendlist> list) {
        return Observable.from(list);
    }
}
