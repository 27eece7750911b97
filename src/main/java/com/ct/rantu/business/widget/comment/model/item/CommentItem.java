/*
 * A top-level comment. Its fields can be read, and setters for the author, the reply count and the
 * like, dislike and attitude state let callers such as CommentLikeHelper change it in place.
 */
package com.ct.rantu.business.widget.comment.model.item;

import com.ct.rantu.business.widget.comment.data.CommentConstants;

import java.util.List;

/**
 * One top-level comment, with its author, counts, replies and the current user's attitude.
 */
public interface CommentItem {

    String getId();

    CommentUser getUser();

    void setUser(CommentUser user);

    String getContent();

    int getReplyCount();

    void setReplyCount(int replyCount);

    List<ReplyItem> getReplies();

    int getLikeCount();

    void setLikeCount(int likeCount);

    int getUnlikeCount();

    void setUnLikeCount(int unlikeCount);

    int getUserAttitude();

    void setUserAttitude(@CommentConstants.Attitude int userAttitude);
}
