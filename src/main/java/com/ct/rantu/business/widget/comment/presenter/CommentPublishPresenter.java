/*
 * Callback contract used by the comment rows and the publish window. CommentPresenter fulfils
 * publish and reply by forwarding them to postComment and replyComment.
 */
package com.ct.rantu.business.widget.comment.presenter;

import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;

/**
 * What the rows and the publish window of a comment list ask for: publishing the typed text,
 * replying to a comment and liking or disliking one.
 */
public interface CommentPublishPresenter {

    void publish(String content);

    void reply(CommentItem item);

    void performAction(@CommentConstants.ActionType int action, CommentItem item);
}
