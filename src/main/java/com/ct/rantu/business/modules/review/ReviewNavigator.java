/*
 * Routes calls from other modules into the review module. Pages are opened by fragment class names
 * held as strings, and actions are sent as named framework messages, each with arguments packed
 * into a Bundle. Opening a page goes through the environment's startFragment, while actions go
 * through sendMessage. Argument keys come partly from ReviewExtras and partly from literal strings
 * such as gameId, so the receiving side must read the same keys.
 */
package com.ct.rantu.business.modules.review;

import android.os.Bundle;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.IResultListener;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;

/**
 * Opens the pages of the review module and hands it actions on reviews, through the framework.
 */
public final class ReviewNavigator {

    /**
     * Must match the fragment's fully qualified class name as text; a rename on the review side is
     * not caught by the compiler.
     */
    private static final String REVIEW_DETAIL_PAGE = "com.ct.rantu.review.detail.fragment.ReviewDetailFragment";

    private static final String GAME_REVIEWS_PAGE = "com.ct.rantu.review.game.fragment.GameReviewsFragment";

    private static final String MSG_REVIEW_ACTION = "review_PERFORM_ACTION";

    private static final String MSG_REVIEW_REPLY = "review_PERFORM_REPLY";

    private ReviewNavigator() {
    }

    /**
     * Opens one review of a game, starting the transition described by animInfo.
     */
    public static void openReviewDetail(long gameId, String reviewId, AnimInfo animInfo, String sourceTag) {
        // The gameId key is a literal while the rest are ReviewExtras constants; the AnimInfo goes
        // in as a Parcelable so the detail page can read it back from its arguments.
        Bundle args = new BundleBuilder().putLong("gameId", gameId)
                .putString(ReviewExtras.KEY_COMMENT_ID, reviewId)
                .putParcelable(ReviewExtras.KEY_ANIM_INFO, animInfo)
                .putString(ReviewExtras.SOURCE_TAG, sourceTag).build();
        FrameworkFacade.getInstance().getEnvironment().startFragment(REVIEW_DETAIL_PAGE, args, false, 3);
    }

    /**
     * Opens the reviews of a game; extras, when given, are passed on to the page.
     */
    public static void openReview(int gameId, Bundle extras) {
        // The int gameId is widened to long, so the page reads it with the same getLong as the one
        // openReviewDetail fills.
        Bundle args = new BundleBuilder().putLong("gameId", gameId).build();
        if (extras != null) {
            // The extras are applied after gameId, so an extras entry named gameId replaces the
            // one given as a parameter.
            args.putAll(extras);
        }
        FrameworkFacade.getInstance().getEnvironment().startFragment(GAME_REVIEWS_PAGE, args, false, 3);
    }

    /**
     * Hands an action on a review of the game to the review module, which applies it. The
     * framework's messages carry no answer back, so the listener is not called from here.
     */
    public static void performReviewAction(long gameId, long reviewId, int action, IResultListener listener) {
        Bundle args = new BundleBuilder().putLong("gameId", gameId).putLong("reviewId", reviewId)
                .putInt("action", action).build();
        // Returns as soon as the message is handed to the framework; the action travels only as
        // the gameId, reviewId and action keys.
        FrameworkFacade.getInstance().getEnvironment().sendMessage(MSG_REVIEW_ACTION, args);
    }

    /**
     * Hands a reply to a review of the game to the review module, which publishes it; the review's
     * new counts come back in its review_detail_update notification.
     */
    public static void replyReview(long gameId, long reviewId, String content) {
        Bundle args = new BundleBuilder().putLong("gameId", gameId).putLong("reviewId", reviewId)
                .putString("content", content).build();
        // The content is passed on as given; nothing here checks it for null or emptiness.
        FrameworkFacade.getInstance().getEnvironment().sendMessage(MSG_REVIEW_REPLY, args);
    }
}
