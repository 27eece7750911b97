/*
 * Updates a comment's like and dislike counts and the current user's attitude in place, so the row
 * can show the change before the server answers. It compares the ActionType it receives directly
 * with the stored Attitude and stores it as the new attitude, so the two sets of constants must
 * share values. It has only the static applyLike and cannot be instantiated.
 */
package com.ct.rantu.business.widget.comment.util;

import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;

/**
 * Applies a like or dislike to a comment on this side, before the server answers.
 */
public final class CommentLikeHelper {

    private CommentLikeHelper() {
    }

    /**
     * The earlier attitude is taken back first. Sending the attitude the user already has cancels
     * it; sending the other one switches to it. Example: liked with 5 likes, then disliked: 4 likes,
     * one more dislike, attitude dislike.
     */
    public static void applyLike(CommentItem item, @CommentConstants.ActionType int likeType) {
        int attitude = item.getUserAttitude();
        // Taking the earlier attitude back first means a switch never leaves both a like and a
        // dislike counted.
        if (attitude == CommentConstants.ATTITUDE_LIKE) {
            item.setLikeCount(item.getLikeCount() - 1);
        } else if (attitude == CommentConstants.ATTITUDE_DISLIKE) {
            item.setUnLikeCount(item.getUnlikeCount() - 1);
        }

        // Example: liked with 5 likes and like sent again gives 4 likes and attitude none.
        if (attitude == likeType) {
            item.setUserAttitude(CommentConstants.ATTITUDE_NONE);
            return;
        }
        // A value that is neither like nor dislike changes no count but is still stored as the
        // attitude.
        if (likeType == CommentConstants.ACTION_LIKE) {
            item.setLikeCount(item.getLikeCount() + 1);
        } else if (likeType == CommentConstants.ACTION_DISLIKE) {
            item.setUnLikeCount(item.getUnlikeCount() + 1);
        }
        item.setUserAttitude(likeType);
    }
}
