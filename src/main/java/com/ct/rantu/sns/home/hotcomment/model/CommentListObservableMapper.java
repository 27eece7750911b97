package com.ct.rantu.sns.home.hotcomment.model;

import b.bi;
import b.d.z;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

/**
 * Splits the fetched list into single reviews so UserAttacher sees each one.
 */
class CommentListObservableMapper implements z<List<CommunityReview>, bi<CommunityReview>> {
    final HotCommentModel model;

    CommentListObservableMapper(HotCommentModel hotCommentModel) {
        model = hotCommentModel;
    }

    @Override
    public bi<CommunityReview> a(List<CommunityReview> list) {
        return bi.c(list);
    }
}
