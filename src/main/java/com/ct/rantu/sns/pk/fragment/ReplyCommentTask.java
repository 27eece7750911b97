/*
 * Captures a reply request for either of two presenters, so the same Runnable can be deferred from
 * both pages.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;

/**
 * Opens the reply once the ended-topic check has let it through, on the topic page or on a
 * comment's page.
 */
class ReplyCommentTask implements Runnable {
    /**
     * Exactly one owner is set, chosen by the constructor, and the other stays null; run tests
     * topicOwner first and otherwise calls detailOwner.
     */
    final PkTopicPresenter topicOwner;
    final PkCommentDetailPresenter detailOwner;
    final CommentItem item;

    ReplyCommentTask(PkTopicPresenter owner, CommentItem item) {
        this.topicOwner = owner;
        this.detailOwner = null;
        this.item = item;
    }

    ReplyCommentTask(PkCommentDetailPresenter owner, CommentItem item) {
        this.topicOwner = null;
        this.detailOwner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        if (topicOwner != null) {
            topicOwner.doReplyComment(item);
        } else {
            detailOwner.doReplyComment(item);
        }
    }
}
