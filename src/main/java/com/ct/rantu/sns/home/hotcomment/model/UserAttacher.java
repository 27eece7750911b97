package com.ct.rantu.sns.home.hotcomment.model;

import b.d.z;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

class UserAttacher implements z<CommunityReview, CommunityReview> {
    final HotCommentModel model;
    final UserModel userModel;

    UserAttacher(HotCommentModel hotCommentModel, UserModel userModelBuilder) {
        model = hotCommentModel;
        userModel = userModelBuilder;
    }


    /**
     * Asks userModel to load the author by uid and passes the review through unchanged; a review
     * with no user makes no call.
     */
    @Override
    public CommunityReview a(CommunityReview communityReview) {
        UserInfo user = (UserInfo) communityReview.getUser();
        if (user != null) {
            userModel.loadUser(user.getUid());
        }
        return communityReview;
    }
}
