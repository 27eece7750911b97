/*
 * Forwards a tap on the positive-camp join button to the page presenter's onJoinPositive, which
 * starts a join gated on login.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

class PkTopicJoinPositiveListener implements View.OnClickListener {
    final PkTopicDetailFragment fragment;

    PkTopicJoinPositiveListener(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.onJoinPositive();
    }
}
