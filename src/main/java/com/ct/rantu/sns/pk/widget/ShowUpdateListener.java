/*
 * Slides the drawer back up by setting translationY to height minus fraction times height: with
 * height 300, fraction 0.25 gives 225, and fraction 1 gives 0, the resting position.
 */
package com.ct.rantu.sns.pk.widget;

import android.animation.ValueAnimator;

class ShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BottomDrawerLayout layout;

    ShowUpdateListener(BottomDrawerLayout bottomDrawerLayout) {
        this.layout = bottomDrawerLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        this.layout.setTranslationY(this.layout.getMeasuredHeight() - (this.layout.getMeasuredHeight() * floatValue));
    }
}
