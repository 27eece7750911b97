/*
 * Holds the int values the comment widget passes around, together with IntDef annotations that let
 * lint check arguments against them. The annotations have source retention, so they are gone from
 * compiled classes and cost nothing at run time. Attitudes and actions share numbers.
 */
package com.ct.rantu.business.widget.comment.data;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values of the comment widget and the annotations that name them.
 */
public final class CommentConstants {

    /**
     * The user has neither liked nor disliked the comment.
     */
    public static final int ATTITUDE_NONE = 0;
    public static final int ATTITUDE_LIKE = 1;
    public static final int ATTITUDE_DISLIKE = 2;

    /**
     * A like or dislike sent for a comment; it leaves the user's attitude of the same value.
     */
    public static final int ACTION_LIKE = ATTITUDE_LIKE;
    /**
     * Example: ACTION_DISLIKE is 2, the same as ATTITUDE_DISLIKE, so a sent action can be stored
     * as the new attitude without any mapping.
     */
    public static final int ACTION_DISLIKE = ATTITUDE_DISLIKE;

    /**
     * The order a comment list is loaded in unless a page asks for another.
     */
    public static final int ORDER_DEFAULT = 1;

    /**
     * A private constructor, so the class only holds constants and annotations and is never
     * instantiated.
     */
    private CommentConstants() {
    }

    /**
     * The current user's attitude to a comment.
     */
    @IntDef({ATTITUDE_NONE, ATTITUDE_LIKE, ATTITUDE_DISLIKE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Attitude {
    }

    /**
     * An action the user takes on a comment.
     */
    @IntDef({ACTION_LIKE, ACTION_DISLIKE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }

    /**
     * The order a comment list is loaded in.
     */
    @IntDef({ORDER_DEFAULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {
    }

    /**
     * The kind of subject a comment count is asked for.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteType {
    }
}
