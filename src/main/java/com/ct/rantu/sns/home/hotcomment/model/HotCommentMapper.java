/*
 * Rx mapping step that turns a fetched page of reviews into comment items and records them in the
 * owning model's shared dataList, either replacing or extending it.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func1;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.ArrayList;
import java.util.List;

class HotCommentMapper implements Func1<List<CommunityReview>, List<CommentItem>> {
    final boolean refresh;
    final HotCommentModel owner;

    HotCommentMapper(final HotCommentModel owner, final boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public List<CommentItem> call(List<CommunityReview> models) {
        // Copying into an ArrayList of CommentItem compiles only because CommunityReview is a
        // CommentItem. A null models list fails here, before dataList is touched.
        List<CommentItem> result = new ArrayList<>(models);
        // A refresh clears everything accumulated so far before appending, so dataList ends up
        // holding only this page. Without refresh, the page is appended after the earlier ones.
        if (refresh) {
            owner.dataList.clear();
        }
        owner.dataList.addAll(result);

        return result;
    }
}
