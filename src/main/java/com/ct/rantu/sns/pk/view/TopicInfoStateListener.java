package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.sns.pk.widget.SwitchStateLayout;

class TopicInfoStateListener implements SwitchStateLayout.OnStateChangeListener {
    final PkTopicInfoView topicInfoView;

    TopicInfoStateListener(PkTopicInfoView pkTopicInfoView) {
        this.topicInfoView = pkTopicInfoView;
    }

    @Override // com.ct.rantu.sns.pk.widget.SwitchStateLayout.OnStateChangeListener
    public void onStateChanged(int i, int i2, View view, Object obj) {
        // obj is the adapter's view holder; both it and the new child view must exist.
        if (view != null && obj != null) {
            if (i == 0 && i2 == 1) {
                this.topicInfoView.animateEmphasis((PkTopicInfoView.CardViews) obj, 1000L);
            } else if (i == 1 && i2 == 2) {
                this.topicInfoView.animateJoinOut(view, (PkTopicInfoView.CardViews) obj);
            }
        }
    }
}
