/*
 * Connects the list's load-more trigger to the host view's presenter, which asks for the page
 * after the last loaded post.
 */
package com.ct.rantu.sns.home.hotcomment;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;

/*************************************
 * 作用：加载更多的监听
 *************************************/
class HotCommentLoadMoreListener extends LoadMoreListener {
    final HotCommentListView host;

    HotCommentLoadMoreListener(HotCommentListView hotCommentListView) {
        host = hotCommentListView;
    }

    @Override
    public void onLoadMore() {
        host.getPresenter().loadMore();
    }


}
