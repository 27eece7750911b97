/*
 * Holds the Bundle key strings shared by the review pages and their callers. ReviewNavigator
 * writes the source tag, comment id and anim info under these keys, so any page reading its
 * arguments must use the same constants.
 */
package com.ct.rantu.business.modules.review.constant;

/**
 * Bundle keys of the review pages and of the review module's results and notifications.
 */
public final class ReviewExtras {

    /**
     * Where a page was opened from.
     */
    public static final String SOURCE_TAG = "source_tag";

    /**
     * The id of the comment or review a detail page shows.
     */
    public static final String KEY_COMMENT_ID = "comment_id";

    /**
     * The AnimInfo a detail page opens with.
     */
    public static final String KEY_ANIM_INFO = "anim_info";

    /**
     * Whether a review action succeeded, a boolean.
     */
    public static final String KEY_RESULT = "result";

    /**
     * A changed review, a ReviewDTO.
     */
    public static final String KEY_REVIEW = "review";

    /**
     * A private constructor, so the class only holds constants and is never instantiated.
     */
    private ReviewExtras() {
    }
}
