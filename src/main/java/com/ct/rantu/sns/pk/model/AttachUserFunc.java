package com.ct.rantu.sns.pk.model;

import b.bi;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

/**
 * Looks up the user detail for the comment's ownerId and attaches it to the comment through
 * UserBindFunc.
 */
class AttachUserFunc implements b.d.z<PkComment, bi<PkComment>> {

    final PkCommentDetailModel model;
    final UserModel userModel;

    AttachUserFunc(PkCommentDetailModel model, UserModel userModel) {
        this.model = model;
        this.userModel = userModel;
    }

    @Override
    public bi<PkComment> a(PkComment comment) {
        return bi.b(comment).b(this.userModel.getUserDetail(comment.getOwnerId()), new UserBindFunc(this));
    }
}
