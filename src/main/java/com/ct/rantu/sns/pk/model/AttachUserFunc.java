/*
 * Attaches the owner's profile to a comment in a stream: for each comment it fetches the owner's
 * user record and pairs the two through UserBindFunc.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

class AttachUserFunc implements rx.functions.Func1<PkComment, Observable<PkComment>> {

    final PkCommentDetailModel model;
    final UserModel userModel;

    AttachUserFunc(PkCommentDetailModel model, UserModel userModel) {
        this.model = model;
        this.userModel = userModel;
    }

    @Override
    public Observable<PkComment> call(PkComment comment) {
        // zipWith pairs the single comment with the first user emitted, so the result emits one
        // comment only if fetchUser emits; if it completes empty, the comment is dropped.
        return Observable.just(comment).zipWith(this.userModel.fetchUser(comment.getOwnerId()), new UserBindFunc(this));
    }
}
