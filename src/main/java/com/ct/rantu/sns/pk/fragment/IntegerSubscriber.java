/*
 * Wraps an integer-result subscriber for PkCommentDetailPresenter. Values and completion pass
 * straight through. On error, the wrapped subscriber is told first, then ErrorHandler handles the
 * throwable and the reply list is redrawn.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Subscriber;

import com.ct.rantu.business.exception.ErrorHandler;
import com.ct.rantu.business.widget.comment.model.impl.ReplyListModelImpl;

class IntegerSubscriber extends Subscriber<Integer> {
    final Subscriber delegate;
    final PkCommentDetailPresenter owner;

    IntegerSubscriber(PkCommentDetailPresenter owner, Subscriber delegate) {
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
        // The reply-list redraw that follows casts the comment module to ReplyListModelImpl, so
        // the presenter must use that model.
        ErrorHandler.handle(e);
        ((ReplyListModelImpl) owner.commentModule).getReplyList().notifyChanged();
    }

    @Override
    public void onNext(Integer count) {
        deliver(count);
    }

    public void deliver(Integer count) {
        delegate.onNext(count);
    }
}
