/*
 * Post-comment subscriber used by PkTopicPresenter.postComment. After the base class has handled a
 * posted comment, it tells the presenter's listener, when one is set, that a comment was selected.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.base.CommentPresenter;

class CommentSelectListener extends CommentPresenter.PostCommentSubscriber {

    final PkTopicPresenter owner;

    CommentSelectListener(PkTopicPresenter presenter) {
        super(presenter);
        this.owner = presenter;
    }

    @Override
    public void onNext(CommentItem commentItem) {
        // Stream items go through onCommentPosted, so the listener is notified for each item as
        // well.
        onCommentPosted(commentItem);
    }

    @Override
    public void onCommentPosted(CommentItem commentItem) {
        super.onCommentPosted(commentItem);
        if (owner.listener != null) {
            owner.listener.onCommentSelected();
        }
    }
}
