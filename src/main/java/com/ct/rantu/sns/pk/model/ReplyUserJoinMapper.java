/*
 * Attaches author and reply-to user details to one reply by zipping the reply with two UserModel
 * fetches, keyed by the reply's ucid and replyToUcid. The reply source emits once, so at most one
 * merged reply comes out, and none does if either fetch completes without emitting.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

class ReplyUserJoinMapper implements rx.functions.Func1<PkReplyComment, Observable<PkReplyComment>> {

    final PkCommentModel model;

    final UserModel userModel;

    ReplyUserJoinMapper(PkCommentModel model, UserModel userModel) {
        this.model = model;
        this.userModel = userModel;
    }

    @Override
    public Observable<PkReplyComment> call(PkReplyComment comment) {
        return Observable.zip(Observable.just(comment),
                userModel.fetchUser(comment.realmGet$ucid()),
                userModel.fetchUser(comment.realmGet$replyToUcid()),
                new ReplyUserMerger(this));
    }
}
