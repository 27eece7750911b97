package com.ct.rantu.sns.pk.view;

import android.view.animation.Animation;
import android.widget.TextView;

import com.ct.rantu.sns.pk.model.pojo.PkCamp;

class CountTextListener implements Animation.AnimationListener {
    final PkTopicInfoView topicInfoView;
    final TextView textView;

    CountTextListener(PkTopicInfoView pkTopicInfoView, TextView textView) {
        this.topicInfoView = pkTopicInfoView;
        this.textView = textView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // Sets the count at the start so it is visible while the animation plays. A join undone
        // meanwhile (refused, or the topic reloaded) has no camp and leaves the text as it is.
        PkCamp camp = this.topicInfoView.topic.getCamp();
        if (camp != null) {
            this.textView.setText(String.valueOf(camp.getSupporterCount()));
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
