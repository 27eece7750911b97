/*
 * Chains one animation to the next: when the animation it listens to ends, it calls the view's
 * animateNumberTip with the text view and view it was built with. Start and repeat are ignored, so
 * a repeating animation triggers the call only once, at its end.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class TextResetListener implements Animation.AnimationListener {
    final PkTopicInfoView topicInfoView;
    final TextView textView;
    final View view;

    TextResetListener(PkTopicInfoView pkTopicInfoView, TextView textView, View view) {
        this.topicInfoView = pkTopicInfoView;
        this.textView = textView;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.topicInfoView.animateNumberTip(this.textView, this.view);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
