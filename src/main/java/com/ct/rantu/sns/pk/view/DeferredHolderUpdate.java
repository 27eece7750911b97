/*
 * Wraps one call to the view's emphasizeButtons for a given set of card views in a Runnable, so
 * that call can be run later by whatever executes it.
 */
package com.ct.rantu.sns.pk.view;

class DeferredHolderUpdate implements Runnable {
    final PkTopicInfoView.CardViews holder;
    final PkTopicInfoView topicInfoView;

    DeferredHolderUpdate(PkTopicInfoView pkTopicInfoView, PkTopicInfoView.CardViews cardViews) {
        this.topicInfoView = pkTopicInfoView;
        this.holder = cardViews;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.topicInfoView.emphasizeButtons(this.holder);
    }
}
