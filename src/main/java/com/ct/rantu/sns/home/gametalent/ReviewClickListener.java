/*
 * Opens a review's detail page when a talent row is tapped. It passes an AnimInfo holding the
 * on-screen positions of the avatar and the row for the transition.
 */
package com.ct.rantu.sns.home.gametalent;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.modules.review.ReviewNavigator;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

class ReviewClickListener implements View.OnClickListener {
    final GameTalentItemView itemView;

    ReviewClickListener(GameTalentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.model != null) {
            AnimInfo animInfo = new AnimInfo();
            UserDetail user = itemView.model.getUserDetail();
            // Without a user summary, the AnimInfo carries no image and only the row bounds.
            if (user != null && user.getSummary() != null) {
                animInfo.imageUrl = user.getSummary().getAvatarUrl();

                Rect rect = itemView.getAvatarRect();
                animInfo.imagePosition = new Point(rect.left, rect.top);
                animInfo.imageWidth = rect.width();
                animInfo.imageHeight = rect.height();
            }

            int[] locations = new int[2];
            v.getLocationInWindow(locations);

            // The row's vertical span in window coordinates, e.g. a top of 400 and a height of 120
            // give a bottom of 520.
            animInfo.viewTop = locations[1];
            animInfo.viewBottom = locations[1] + v.getHeight();

            long reviewId = 0;
            try {
                // An unparsable id such as "abc" is logged and sent as "0".
                reviewId = Long.parseLong(itemView.model.getReviewId());
            } catch (NumberFormatException e) {
                Logger.logException(e);
            }
            ReviewNavigator.openReviewDetail(itemView.model.getGameId(), String.valueOf(reviewId), animInfo, "jydr");
        }
    }
}
