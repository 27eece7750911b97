package com.ct.rantu.sns.pk.fragment;

import b.cy;

/**
 * Forwards each count, completion and error to the wrapped subscriber. Errors then also go to the
 * presenter's handleError.
 */
class CommentCountSubscriber extends cy<Integer> {
    final cy delegate;
    final PkTopicPresenter owner;

    CommentCountSubscriber(PkTopicPresenter owner, cy delegate) {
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
    public void b_(Integer count) {
        deliver(count);
    }

    public void deliver(Integer commentCountEntity) {
        delegate.b_(commentCountEntity);
    }
}
