/*
 * Passes text published from the comment window to the comment adapter's presenter, which posts it
 * as a new comment.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.view.PublishWindowView;

class CommentSendListener implements PublishWindowView.OnCommentPublishWindowListener {


    final PkTopicDetailFragment owner;

    CommentSendListener(PkTopicDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPublish(String text) {
        owner.commentAdapter.getPresenter().postComment(text);
    }
}
