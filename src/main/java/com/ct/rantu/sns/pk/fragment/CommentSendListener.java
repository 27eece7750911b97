package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.view.CommentInputView;

/**
 * Passes the input text unchanged to the adapter's presenter through postComment.
 */
class CommentSendListener implements CommentInputView.OnSendListener {


    final PkTopicDetailFragment owner;

    CommentSendListener(PkTopicDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSend(String text) {
        owner.commentAdapter.getPresenter().postComment(text);
    }
}
