/*
 * When the topic countdown finishes, starts the page's pull-to-refresh programmatically, which
 * reloads the topic through PkTopicRefreshHandler and requestRefresh.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.sns.pk.widget.CountDownTextView;

class PkTopicCountDownListener implements CountDownTextView.OnCountDownFinishListener {
    final PkTopicDetailFragment fragment;

    PkTopicCountDownListener(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountDownFinish() {
        fragment.ptrLayout.autoRefresh();
    }
}
