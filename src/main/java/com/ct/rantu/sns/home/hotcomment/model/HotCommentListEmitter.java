package com.ct.rantu.sns.home.hotcomment.model;

import b.bi;
import b.d.z;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

/**
 * Splits the cached list into single reviews so the user fetch runs once per review.
 */
class HotCommentListEmitter implements z<List<CommunityReview>, bi<CommunityReview>> {
    final HotCommentModel model;

    HotCommentListEmitter(HotCommentModel hotCommentModel) {
        model = hotCommentModel;
    }

    @Override
    public bi<CommunityReview> a(List<CommunityReview> list) {
        return bi.c(list);
    }
}
