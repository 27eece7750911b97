/*
 * Passes each fetched post on unchanged. When the post already carries a user, it calls
 * UserModel's fetchUser for that user's uid and still returns the post as it came in.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func1;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

class UserAttacher implements Func1<CommunityReview, CommunityReview> {
    final HotCommentModel model;
    final UserModel userModel;

    UserAttacher(HotCommentModel hotCommentModel, UserModel userModel) {
        model = hotCommentModel;
        this.userModel = userModel;
    }


    @Override
    public CommunityReview call(CommunityReview communityReview) {
        // The cast needs any user on the post to be a UserInfo.
        UserInfo user = (UserInfo) communityReview.getUser();
        if (user != null) {
            userModel.fetchUser(user.getUid());
        }
        return communityReview;
    }
}
