/*
 * Rx source that, when subscribed, writes one held review into the owning model's cache; call
 * hands nothing to the subscriber.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

class ActionSubscriber implements Observable.OnSubscribe<Object> {
    final HotCommentModel owner;
    final CommunityReview comment;

    ActionSubscriber(final HotCommentModel owner, final CommunityReview comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void call(Subscriber<? super Object> sub) {
        // The write runs on whichever thread subscribes, and it goes through CommentCache, which
        // opens and closes its own Realm.
        owner.cache.saveComment(comment);
    }

}
