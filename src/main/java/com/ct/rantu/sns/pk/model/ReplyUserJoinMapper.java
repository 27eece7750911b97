package com.ct.rantu.sns.pk.model;

import b.bi;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

/**
 * Looks up both the reply's author and the user it answers by ucid; ReplyUserMerger attaches the
 * two results to the reply.
 */
class ReplyUserJoinMapper implements b.d.z<PkReplyComment, bi<PkReplyComment>> {

    final PkCommentModel model;

    final UserModel userModel;

    ReplyUserJoinMapper(PkCommentModel model, UserModel userModel) {
        this.model = model;
        this.userModel = userModel;
    }

    @Override
    public bi<PkReplyComment> a(PkReplyComment comment) {
        return bi.b(bi.b(comment),
                userModel.fetchUser(comment.realmGet$ucid()),
                userModel.fetchUser(comment.realmGet$replyToUcid()),
                new ReplyUserMerger(this));
    }
}
