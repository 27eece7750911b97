/*
 * Pairs one post with its author from UserModel and sets the author on it. zip emits only once
 * both sides have emitted, so a user stream that completes empty drops the post.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

class HotCommentUserFetcher implements Func1<CommunityReview, Observable<CommunityReview>> {
    final HotCommentModel model;
    final UserModel userModel;

    HotCommentUserFetcher(HotCommentModel hotCommentModel, UserModel userModel) {
        model = hotCommentModel;
        this.userModel = userModel;
    }

    @Override
    public Observable<CommunityReview> call(CommunityReview it) {
        return Observable.just(it).zipWith(userModel.fetchUser(it.getUserId()), new UserDetailApplier(this));
    }
}
