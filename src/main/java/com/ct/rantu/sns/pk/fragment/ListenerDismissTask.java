/*
 * When run, tells the presenter's listener, if one is set, to dismiss; PkTopicPresenter passes it
 * to the error handler.
 */
package com.ct.rantu.sns.pk.fragment;

class ListenerDismissTask implements Runnable {
    final PkTopicPresenter owner;

    ListenerDismissTask(PkTopicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onDismiss();
        }
    }
}
