/*
 * Writes the drawer's final translationY after its show animation, and tracks a cancel across the
 * callbacks that Animator makes.
 */
package com.ct.rantu.sns.pk.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Settles the drawer when the show animation stops: fully shown when it ends, fully hidden when it
 * is cancelled (collapseImmediately cancels a running show instead of starting the hide).
 */
class ShowEndListener extends AnimatorListenerAdapter {
    final BottomDrawerLayout layout;

    /**
     * Set by a cancel; Animator.cancel() also calls onAnimationEnd, which must then keep the drawer
     * hidden.
     */
    private boolean cancelled;

    ShowEndListener(BottomDrawerLayout bottomDrawerLayout) {
        this.layout = bottomDrawerLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Cleared on each start, so one listener can serve repeated shows and a cancelled earlier
        // show does not keep a later one hidden.
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
        // Translating by the measured height moves the drawer down by its own height; a 300-pixel
        // drawer goes to y 300, just below its laid-out place.
        this.layout.setTranslationY(this.layout.getMeasuredHeight());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            this.layout.setTranslationY(0);
        }
    }
}
