/*
 * Holds a like or dislike as a Runnable so it can run later; run passes the stored action and item
 * unchanged back to the owning PkTopicPresenter.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;

/**
 * Runs a like or dislike once the ended-topic check has let it through.
 */
class CommentActionTask implements Runnable {
    final PkTopicPresenter owner;
    final int action;
    final CommentItem item;

    CommentActionTask(PkTopicPresenter owner, int action, CommentItem item) {
        this.owner = owner;
        this.action = action;
        this.item = item;
    }

    @Override
    public void run() {
        owner.doPerformAction(action, item);
    }
}
