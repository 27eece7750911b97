/*
 * Hands the text typed in the publish window to the publish presenter held by the host list view's
 * publish controller, which sends the comment.
 */
package com.ct.rantu.sns.home.hotcomment;

import com.ct.rantu.business.widget.comment.view.PublishWindowView;

/**
 * 发送评论的监听
 */

class CommentPublishListener implements PublishWindowView.OnCommentPublishWindowListener {
    final HotCommentListView host;

    CommentPublishListener(HotCommentListView hotCommentListView) {
        host = hotCommentListView;
    }


    @Override
    public void onPublish(String commentContent) {
        //发送评论
        host.publishWindow.getPublishPresenter().publish(commentContent);
    }
}
