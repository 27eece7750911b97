/*
 * The state view's retry reloads the page through the fragment's presenter, calling loadData with
 * false.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.libraries.mvp.template.view.state.StateView;

class RefreshListener implements StateView.OnRetryListener {

    final PkTopicDetailFragment owner;

    RefreshListener(PkTopicDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRetry() {
        owner.presenter.loadData(false);
    }
}
