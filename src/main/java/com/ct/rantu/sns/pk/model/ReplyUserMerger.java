/*
 * Zip callback that wraps the two fetched UserDetails in new UserInfo objects and stores them in
 * the reply's author and reply-to fields. It changes and returns the same reply instance, so the
 * reply passed in is modified as well.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

class ReplyUserMerger implements rx.functions.Func3<PkReplyComment, UserDetail, UserDetail, PkReplyComment> {

    final ReplyUserJoinMapper parent;

    ReplyUserMerger(ReplyUserJoinMapper parent) {
        this.parent = parent;
    }

    @Override
    public PkReplyComment call(PkReplyComment comment, UserDetail userDetail, UserDetail replyUserDetail) {

        comment.userInfo = new UserInfo(userDetail);
        comment.replyToUserInfo = new UserInfo(replyUserDetail);

        return comment;
    }
}
