/*
 * Plain mutable holder that the rows of a comment page read and write. Every field starts at 0,
 * and nothing here synchronises access, so callers on several threads must coordinate themselves.
 */
package com.ct.rantu.business.modules.common;

/**
 * State shared by the rows of a comment page: the sort type shown, the comment count, the user's
 * join state and camp type.
 */
public class ViewModelBase {

    /**
     * Camp type of the current user, stamped on the comments the user publishes.
     */
    public int campType;

    private int sortType;
    private int commentCount;
    private int joinState;

    public int getSortType() {
        return sortType;
    }

    /**
     * Only stores the value; nothing here checks it against CommentConstants.OrderType.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getJoinState() {
        return joinState;
    }
}
