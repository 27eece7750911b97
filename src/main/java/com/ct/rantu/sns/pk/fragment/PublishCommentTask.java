/*
 * Captures a publish request as a Runnable so it can be handed on and run later; run passes the
 * stored type and item unchanged to the owning PkCommentDetailPresenter.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;

/**
 * Publishes the like or dislike once the ended-topic check has let it through.
 */
class PublishCommentTask implements Runnable {
    final PkCommentDetailPresenter owner;
    final int type;
    final CommentItem item;

    PublishCommentTask(PkCommentDetailPresenter owner, int type, CommentItem item) {
        this.owner = owner;
        this.type = type;
        this.item = item;
    }

    @Override
    public void run() {
        owner.doPublishComment(type, item);
    }
}
