/*
 * Forwards a tap on the opposite-camp join button to the page presenter's onJoinOpposite, which
 * starts a join gated on login.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

class PkTopicJoinOppositeListener implements View.OnClickListener {
    final PkTopicDetailFragment fragment;

    PkTopicJoinOppositeListener(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.onJoinOpposite();
    }
}
