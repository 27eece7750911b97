package com.ct.rantu.sns.pk.fragment;

import android.view.View;

import com.aligame.uikit.widget.ptr.PtrContentChecker;
import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.ptr.PtrRefreshHandler;

/**
 * Pull-to-refresh handler for the topic page. A refresh is allowed only when PtrContentChecker
 * permits pulling down, and it reloads the topic data.
 */
class PkTopicRefreshHandler implements PtrRefreshHandler {
    final PkTopicDetailFragment fragment;

    PkTopicRefreshHandler(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrContentChecker.canPullDown(frame, content, header);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        fragment.requestRefresh();
    }
}
