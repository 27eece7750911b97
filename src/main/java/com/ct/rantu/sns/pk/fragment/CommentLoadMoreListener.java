/*
 * Bridges the load-more widget to the fragment's comment callback: each load-more event asks it
 * for the next page with null request params.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;

class CommentLoadMoreListener extends LoadMoreListener {

    final PkTopicDetailFragment owner;

    CommentLoadMoreListener(PkTopicDetailFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onLoadMore() {
        owner.commentCallback.loadMore((RequestParams) null);
    }
}
