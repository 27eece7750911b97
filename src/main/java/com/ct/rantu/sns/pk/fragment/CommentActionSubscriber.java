package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.data.entity.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.base.CommentPresenter;

/**
 * Forwards completion, errors and posted comments to the wrapped subscriber. Errors then also go
 * to the presenter's handleError.
 */
class CommentActionSubscriber extends CommentPresenter.PostCommentSubscriber {
    final CommentPresenter.PostCommentSubscriber delegate;
    final PkTopicPresenter owner;

    CommentActionSubscriber(PkTopicPresenter owner, CommentPresenter.PostCommentSubscriber delegate) {
        super(owner);
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void aE_() {
        delegate.aE_();
    }

    @Override
    public void a(Throwable e) {
        delegate.a(e);
        owner.handleError(e);
    }

    @Override
    public void b_(CommentItem commentItem) {
        onCommentPosted(commentItem);
    }

    @Override
    public void onCommentPosted(CommentItem commentItem) {
        // Only the delegate handles the posted comment; the super handling is not run here.
        delegate.onCommentPosted(commentItem);
    }
}
