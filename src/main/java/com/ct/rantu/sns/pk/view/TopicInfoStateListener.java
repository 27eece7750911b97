/*
 * Turns SwitchStateLayout state changes into animations on the topic view. Only two transitions
 * react: 0 to 1 calls animateEmphasis with 1000L, and 1 to 2 calls animateJoinOut with the new
 * child. Every other pair does nothing. The holder is cast to CardViews, so the layout's adapter
 * must produce that type.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.sns.pk.widget.SwitchStateLayout;

class TopicInfoStateListener implements SwitchStateLayout.OnStateChangeListener {
    final PkTopicInfoView topicInfoView;

    TopicInfoStateListener(PkTopicInfoView pkTopicInfoView) {
        this.topicInfoView = pkTopicInfoView;
    }

    @Override // com.ct.rantu.sns.pk.widget.SwitchStateLayout.OnStateChangeListener
    public void onStateChanged(int oldState, int newState, View view, Object viewHolder) {
        // Both the adapter's view holder and the new child view must exist.
        if (view != null && viewHolder != null) {
            if (oldState == 0 && newState == 1) {
                this.topicInfoView.animateEmphasis((PkTopicInfoView.CardViews) viewHolder, 1000L);
            } else if (oldState == 1 && newState == 2) {
                this.topicInfoView.animateJoinOut(view, (PkTopicInfoView.CardViews) viewHolder);
            }
        }
    }
}
