/*
 * Lets a pull start only when PtrContentChecker.canPullDown allows it for the list content, and
 * turns each refresh that starts into a topic reload through the fragment's requestRefresh.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

import com.aligame.uikit.widget.ptr.PtrContentChecker;
import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.ptr.PtrHandler;

class PkTopicRefreshHandler implements PtrHandler {
    final PkTopicDetailFragment fragment;

    PkTopicRefreshHandler(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrContentChecker.canPullDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.requestRefresh();
    }
}
