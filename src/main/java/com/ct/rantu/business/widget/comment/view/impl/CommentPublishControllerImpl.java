/*
 * Routes a list's publish window to its presenter and remembers which comment a reply is for.
 * reply stores the row's comment and opens the window; the next publish sends a reply to that
 * comment and then clears it, while a publish with no target posts a new comment. The setters
 * depend on order: the window must be set before setHost, and the presenter before
 * setLoadMoreView.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.app.Activity;

import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;
import com.ct.rantu.business.widget.comment.presenter.base.CommentListPresenter;
import com.ct.rantu.business.widget.comment.presenter.base.CommentPresenter;
import com.ct.rantu.business.widget.comment.view.CommentPublishController;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.business.widget.comment.view.PublishWindowView;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;

/**
 * The publish window of a list that is itself the comment view. The window is shown, over the
 * host's activity, when a row asks to reply; the text sent then is a reply to that row's comment.
 * Sent text, likes and dislikes go to the presenter.
 */
public class CommentPublishControllerImpl implements CommentPublishController, CommentPublishPresenter {

    private PublishWindowView windowView;
    private CommentPresenter presenter;

    /**
     * The comment the window was opened to reply to; null while it posts new comments.
     */
    private CommentItem replyTarget;

    public void setWindowView(PublishWindowView windowView) {
        this.windowView = windowView;
    }

    /**
     * The list shows its own states; the window needs no state view.
     */
    public void setStateView(StateView stateView) {
    }

    public void setHost(Host host) {
        // The host's context must be an Activity, and setWindowView must already have run.
        windowView.bindHost((Activity) host.getContext());
    }

    /**
     * setLoadMoreView casts this presenter to CommentListPresenter, so it must be one and must be
     * set first.
     */
    public void setPresenter(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The list is the comment view and drives itself; the window needs no reference to it.
     */
    public void setCommentView(CommentView commentView) {
    }

    /**
     * The load-more row of the list; the presenter tells it when a page is in.
     */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        ((CommentListPresenter) presenter).setLoadMoreView(loadMoreView);
    }

    public CommentPublishPresenter getPublishPresenter() {
        // The controller is its own publish presenter, so the rows and the window share one reply
        // target.
        return this;
    }

    @Override
    public void publish(String content) {
        if (replyTarget != null) {
            ((CommentListPresenter) presenter).postReply(replyTarget, content);
            // Cleared after one reply, so later sends are new comments until a row is replied to
            // again.
            replyTarget = null;
        } else {
            presenter.postComment(content);
        }
    }

    @Override
    public void reply(CommentItem item) {
        replyTarget = item;
        // A comment without a user gives an empty name, and the window still opens focused.
        windowView.show(item.getUser() != null ? item.getUser().getName() : "");
    }

    @Override
    public void performAction(@CommentConstants.ActionType int action, CommentItem item) {
        presenter.performAction(action, item);
    }
}
