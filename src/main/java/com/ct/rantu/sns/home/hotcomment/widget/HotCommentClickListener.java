/*
 * Click handler set on a hot-comment item's game name; it opens the review screen through
 * ReviewNavigator, passing the position captured at bind time and a null second argument.
 */
package com.ct.rantu.sns.home.hotcomment.widget;

import android.view.View;

import com.ct.rantu.business.modules.review.ReviewNavigator;

class HotCommentClickListener implements View.OnClickListener {
    final HotCommentItemViewHolder holder;
    final int position;

    HotCommentClickListener(HotCommentItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ReviewNavigator.openReview(position, null);
    }
}
