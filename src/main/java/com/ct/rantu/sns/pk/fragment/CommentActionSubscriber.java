/*
 * Wraps a comment-post subscriber so that PkTopicPresenter sees each outcome. Posted comments and
 * completion go straight to the wrapped subscriber. An error goes to the wrapped subscriber first
 * and then to the presenter's handleError.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.base.CommentPresenter;

class CommentActionSubscriber extends CommentPresenter.PostCommentSubscriber {
    final CommentPresenter.PostCommentSubscriber delegate;
    final PkTopicPresenter owner;

    CommentActionSubscriber(PkTopicPresenter owner, CommentPresenter.PostCommentSubscriber delegate) {
        super(owner);
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onCompleted() {
        delegate.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
        owner.handleError(e);
    }

    @Override
    public void onNext(CommentItem commentItem) {
        // onNext is routed through onCommentPosted, so each stream item reaches the wrapped
        // subscriber the same way a posted comment does.
        onCommentPosted(commentItem);
    }

    @Override
    public void onCommentPosted(CommentItem commentItem) {
        delegate.onCommentPosted(commentItem);
    }
}
