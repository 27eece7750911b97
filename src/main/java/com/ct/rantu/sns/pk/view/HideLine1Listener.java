package com.ct.rantu.sns.pk.view;

import android.view.View;
import android.view.animation.Animation;

import com.ct.rantu.R;

class HideLine1Listener implements Animation.AnimationListener {
    final PkTopicInfoView topicInfoView;
    final View view;

    HideLine1Listener(PkTopicInfoView pkTopicInfoView, View view) {
        this.topicInfoView = pkTopicInfoView;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE, not GONE, so line_1 still takes up layout space. This throws if the view has
        // no line_1 child.
        this.view.findViewById(R.id.line_1).setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
