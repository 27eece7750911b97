package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Saving happens as a side effect of subscribing; nothing is emitted to sub.
 */
class ActionSubscriber implements Observable.OnSubscribe<Object> {
    final HotCommentModel$9 parent;

    ActionSubscriber(final HotCommentModel$9 parent) {
        this.parent = parent;
    }

    @Override
    public void call(Subscriber<? super Object> sub) {
        parent.owner.cache.saveComment(this.parent.comment);
    }

}
