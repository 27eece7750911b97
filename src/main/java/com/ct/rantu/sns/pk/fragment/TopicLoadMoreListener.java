/*
 * Each load-more event asks the comment adapter's presenter for the next page, passing null
 * request params.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;

class TopicLoadMoreListener extends LoadMoreListener {

    final PkTopicDetailFragment owner;

    TopicLoadMoreListener(PkTopicDetailFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onLoadMore() {
        owner.commentAdapter.getPresenter().loadMore((RequestParams) null);
    }
}
