/*
 * Saves the author and the reply-to user of each reply into UserModel and passes the reply on
 * unchanged. Either user may be absent and is then skipped. When present, each must be a UserInfo,
 * because it is cast before its detail is read.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

class ReplyUserCacheMapper implements rx.functions.Func1<PkReplyComment, PkReplyComment> {

    final PkCommentModel model;

    final UserModel userModel;

    ReplyUserCacheMapper(PkCommentModel model, UserModel userModel) {
        this.model = model;
        this.userModel = userModel;
    }

    @Override
    public PkReplyComment call(PkReplyComment pkReplyComment) {
        if (pkReplyComment.getUser() != null) {
            UserInfo userInfo = (UserInfo) pkReplyComment.getUser();
            userModel.saveUser(userInfo.getDetail());
        }

        if (pkReplyComment.getReplyToUser() != null) {
            UserInfo userInfo = (UserInfo) pkReplyComment.getReplyToUser();
            userModel.saveUser(userInfo.getDetail());
        }
        return pkReplyComment;
    }
}
