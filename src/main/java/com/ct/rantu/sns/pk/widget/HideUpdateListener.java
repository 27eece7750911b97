/*
 * Moves the drawer down by the hide fraction times its measured height: with height 300 and
 * fraction 0.25 it sits 75 px lower, and at 1 it is fully below its place.
 */
package com.ct.rantu.sns.pk.widget;

import android.animation.ValueAnimator;

class HideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BottomDrawerLayout layout;

    HideUpdateListener(BottomDrawerLayout bottomDrawerLayout) {
        this.layout = bottomDrawerLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layout.setTranslationY(((Float) valueAnimator.getAnimatedValue()) * this.layout.getMeasuredHeight());
    }
}
