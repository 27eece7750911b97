/*
 * Splits the cached first page into single posts, in order. Each post can then be paired with its
 * author's details before being collected into a list again.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

class HotCommentListEmitter implements Func1<List<CommunityReview>, Observable<CommunityReview>> {
    final HotCommentModel model;

    HotCommentListEmitter(HotCommentModel hotCommentModel) {
        model = hotCommentModel;
    }

    @Override
    public Observable<CommunityReview> call(List<CommunityReview> list) {
        return Observable.from(list);
    }
}
