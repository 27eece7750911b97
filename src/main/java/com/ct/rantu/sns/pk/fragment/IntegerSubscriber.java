package com.ct.rantu.sns.pk.fragment;

import b.cy;

import com.ct.rantu.business.exception.ErrorHandler;
import com.ct.rantu.business.widget.comment.model.impl.ReplyListModelImpl;

/**
 * Passes every result, completion and failure on to the wrapped subscriber. A failure is also
 * reported and redraws the reply list.
 */
class IntegerSubscriber extends cy<Integer> {
    final cy delegate;
    final PkCommentDetailPresenter owner;

    IntegerSubscriber(PkCommentDetailPresenter owner, cy delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void aE_() {
        delegate.aE_();
    }

    @Override
    public void a(Throwable e) {
        // The wrapped subscriber hears the error before the shared handler and the list redraw.
        delegate.a(e);
        ErrorHandler.handle(e);
        ((ReplyListModelImpl) owner.commentModule).getReplyList().notifyDataChanged();
    }

    @Override
    public void b_(Integer count) {
        deliver(count);
    }

    public void deliver(Integer count) {
        delegate.b_(count);
    }
}
