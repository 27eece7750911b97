/*
 * Zip combiner for AttachUserFunc: it wraps the fetched UserDetail in a new UserInfo, sets it on
 * the comment and returns that same comment object.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

class UserBindFunc implements rx.functions.Func2<PkComment, UserDetail, PkComment> {

    final AttachUserFunc function;

    UserBindFunc(AttachUserFunc function) {
        this.function = function;
    }

    @Override
    public PkComment call(PkComment comment, UserDetail userDetail) {
        comment.setUserInfo(new UserInfo(userDetail));
        return comment;
    }
}
