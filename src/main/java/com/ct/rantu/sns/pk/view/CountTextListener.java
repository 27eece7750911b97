package com.ct.rantu.sns.pk.view;

import android.view.animation.Animation;
import android.widget.TextView;

class CountTextListener implements Animation.AnimationListener {
    final PkTopicInfoView topicInfoView;
    final TextView textView;

    CountTextListener(PkTopicInfoView pkTopicInfoView, TextView textView) {
        this.topicInfoView = pkTopicInfoView;
        this.textView = textView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // Sets the count at the start so it is visible while the animation plays. topic and its
        // camp must be non-null here.
        this.textView.setText(String.valueOf(this.topicInfoView.topic.getCamp().getSupporterCount()));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
