/*
 * Passes the pull-to-refresh header's current offset to the topic info card on every position
 * change, so the card is updated as the pull moves.
 */
package com.ct.rantu.sns.pk.fragment;

import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.ptr.handler.PtrPositionAdapter;
import com.aligame.uikit.widget.ptr.indicator.PtrIndicator;

class PkTopicPtrOffsetHandler extends PtrPositionAdapter {
    final PkTopicDetailFragment fragment;

    PkTopicPtrOffsetHandler(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        fragment.topicInfoView.applyPullOffset(indicator.getCurrentOffset());
    }
}
