/*
 * Ties list scrolling to the page chrome: scrolls past the threshold collapse or expand the bottom
 * publish drawer, an idle list expands it again, and the toolbar background and title fade in as
 * the first list item scrolls up.
 */
package com.ct.rantu.sns.pk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PkTopicScrollListener extends RecyclerView.OnScrollListener {
    final int headerHeight;
    final PkTopicDetailFragment fragment;
    final int scrollThreshold;

    PkTopicScrollListener(PkTopicDetailFragment fragment, int scrollThreshold, int headerHeight) {
        this.fragment = fragment;
        this.scrollThreshold = scrollThreshold;
        this.headerHeight = headerHeight;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The drawer slides back in 300 ms after scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.bottomDrawer.expandAfterDelay(300L);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 小于滚动阈值的短距离滚动，不改变状态
        if (Math.abs(dy) > scrollThreshold) {
            if (dy > 0) {
                fragment.bottomDrawer.collapse();
            } else if (dy < 0) {
                fragment.bottomDrawer.expand();
            }
        }

        View topMostView = fragment.recyclerView.getChildAt(0);
        if (topMostView != null) {
            int topMostViewPosition = fragment.recyclerView.getChildAdapterPosition(topMostView);
            if (topMostViewPosition == 0) {
                // alpha is how far the first item has scrolled up, divided by its height minus the
                // header height, and capped at 1. Example: with height 600 and header 100, a top
                // of -250 gives 0.5, and -600 gives 1.2, clamped to 1. It is not floored, so an
                // item pulled below the top gives a negative value.
                float alpha = -1f * topMostView.getTop() / (topMostView.getMeasuredHeight() - headerHeight);
                if (alpha > 1) {
                    alpha = 1;
                }
                fragment.toolBar.setBgAlpha(alpha);
                fragment.toolBar.setTitleAlpha(alpha);
                if (alpha <= 0 && fragment.needsTopicCheck) {
                    fragment.topicInfoView.playJoinAnimation();
                    fragment.needsTopicCheck = false;
                }
            } else {
                // Any other item at the top means the first item is off screen, so the bar is
                // fully opaque.
                fragment.toolBar.setBgAlpha(1);
                fragment.toolBar.setTitleAlpha(1);
            }
        }
    }
}
