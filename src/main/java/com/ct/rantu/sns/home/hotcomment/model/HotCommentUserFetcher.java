package com.ct.rantu.sns.home.hotcomment.model;

import b.bi;
import b.d.z;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

/**
 * For each cached review, fetches the author's detail by author id and merges it in with
 * UserDetailApplier, emitting that same review.
 */
class HotCommentUserFetcher implements z<CommunityReview, bi<CommunityReview>> {
    final HotCommentModel model;
    final UserModel userModel;

    HotCommentUserFetcher(HotCommentModel hotCommentModel, UserModel userModelBuilder) {
        model = hotCommentModel;
        userModel = userModelBuilder;
    }

    @Override
    public bi<CommunityReview> a(CommunityReview it) {
        return bi.b(it).b(userModel.fetchUserDetail(it.getAuthorId()), new UserDetailApplier(this));
    }
}
