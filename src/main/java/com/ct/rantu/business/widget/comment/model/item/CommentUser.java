/*
 * An author's numeric ucid, display name and avatar URL.
 */
package com.ct.rantu.business.widget.comment.model.item;

/**
 * The author of a comment or reply.
 */
public interface CommentUser {

    long getUcid();

    String getName();

    String getAvatarUrl();
}
