/*
 * Adapts a CommentListPresenter's CommentView calls to a page that owns the list: rows and
 * scrolling go to the CommentListener, states to the StateView, and replies to the page's
 * PublishWindow. An adapter observer hides the empty view once the presenter has comments, and
 * showEmpty shows it again. Everything the presenter uses while binding must be set before
 * setPresenter.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;
import com.ct.rantu.business.widget.comment.presenter.base.CommentListPresenter;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.business.widget.comment.view.CommentViewHost;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;

/**
 * The comment widget of a page that shows comments in its own list: the page (the comment
 * listener) builds the list for the rows, this widget reports states through its state view and
 * the empty view, and replies through the publish window.
 */
public class CommentViewImpl implements CommentView {

    private PublishWindow publishWindow;
    private StateView stateView;
    private CommentListener commentListener;
    private CommentListPresenter presenter;
    private View emptyView;

    /**
     * Hides the empty view once the list has comments.
     */
    private final RecyclerView.AdapterDataObserver rowObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The presenter decides, not the event, and this observer only ever hides the view,
            // never shows it.
            if (emptyView != null && presenter.hasComments()) {
                emptyView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Insertions are checked the same way as a full change.
            onChanged();
        }
    };

    /**
     * The page's input; it is shown at once.
     */
    public void setPublishWindow(PublishWindow publishWindow) {
        this.publishWindow = publishWindow;
        // show(null) makes the window visible without focusing it or opening the keyboard.
        publishWindow.show(null);
    }

    public void setStateView(StateView stateView) {
        this.stateView = stateView;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * The presenter binds this widget at once, so the publish window, state view and listener are
     * set before.
     */
    public void setPresenter(CommentListPresenter presenter) {
        this.presenter = presenter;
        presenter.bindView(this);
    }

    public CommentListPresenter getPresenter() {
        return presenter;
    }

    /**
     * The widget asks nothing of its page beyond the comment listener.
     */
    public void setCommentHost(CommentViewHost commentHost) {
    }

    /**
     * What the rows ask for their likes and replies.
     */
    public CommentPublishPresenter getItemActionHandler() {
        // The presenter itself takes the rows' likes and replies.
        return presenter;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        presenter.setLoadMoreView(loadMoreView);
    }

    /**
     * The page has built the window and handed it over.
     */
    @Override
    public void initPublishWindow() {
    }

    @Override
    public void bindData(ListAdapter comments) {
        // The observer reads the presenter, which is already set here because the presenter binds
        // from inside setPresenter.
        comments.registerObserver(rowObserver);
        commentListener.setupAdapter(comments);
    }

    @Override
    public View createEmptyView() {
        emptyView = commentListener.createEmptyView();
        // Hidden at first so that loading never shows it; from then on showEmpty and the observer
        // switch it.
        emptyView.setVisibility(View.GONE);
        return emptyView;
    }

    @Override
    public void showLoading() {
        stateView.setViewState(StateView.STATE_LOADING);
    }

    @Override
    public void showEmpty() {
        stateView.setViewState(StateView.STATE_EMPTY);
        // createEmptyView must have run first, or emptyView is null here.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        stateView.showNetworkError();
    }

    @Override
    public void scrollToPosition(int position) {
        commentListener.scrollToPosition(position);
    }

    @Override
    public void replyTo(CommentItem item) {
        // No reply target is kept here; text sent from this window goes to whatever listener the
        // window has.
        publishWindow.show(item.getUser() != null ? item.getUser().getName() : "");
    }
}
