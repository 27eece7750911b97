/*
 * Forwards integer results from a comment action to a wrapped subscriber. On error it also passes
 * the throwable to PkTopicPresenter.handleError, after the wrapped subscriber has seen it.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Subscriber;

class CommentCountSubscriber extends Subscriber<Integer> {
    final Subscriber delegate;
    final PkTopicPresenter owner;

    CommentCountSubscriber(PkTopicPresenter owner, Subscriber delegate) {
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
    public void onNext(Integer count) {
        // Values go through deliver, which only forwards them.
        deliver(count);
    }

    public void deliver(Integer commentCountEntity) {
        delegate.onNext(commentCountEntity);
    }
}
