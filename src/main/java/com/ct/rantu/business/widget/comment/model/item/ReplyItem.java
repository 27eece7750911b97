/*
 * Read-only view of a reply: its id, its author, the user it answers and its text.
 */
package com.ct.rantu.business.widget.comment.model.item;

/**
 * One reply under a comment.
 */
public interface ReplyItem {

    String getId();

    CommentUser getUser();

    /**
     * The user this reply answers.
     */
    CommentUser getReplyToUser();

    String getContent();
}
