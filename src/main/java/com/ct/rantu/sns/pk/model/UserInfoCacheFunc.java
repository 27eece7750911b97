/*
 * Passes each comment through a stream unchanged while saving its attached user's detail through
 * UserModel. Comments with no user are passed on without saving anything.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

class UserInfoCacheFunc implements rx.functions.Func1<PkComment, PkComment> {

    final PkCommentDetailModel model;
    final UserModel userModel;

    UserInfoCacheFunc(PkCommentDetailModel model, UserModel userModel) {
        this.model = model;
        this.userModel = userModel;
    }

    @Override
    public PkComment call(PkComment comment) {
        // The user is cast to UserInfo, so any user set on a comment must be that type.
        UserInfo userInfo = (UserInfo) comment.getUser();
        if (comment.getUser() != null) {
            this.userModel.saveUser(userInfo.getDetail());
        }
        return comment;
    }
}
