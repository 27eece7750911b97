/*
 * Success handler for the presenter's topic load. A non-empty list goes to the view, which then
 * shows its content state; null or an empty list shows the empty state instead.
 */
package com.ct.rantu.sns.home.pk;

import com.ct.rantu.sns.pk.model.pojo.PkTopic;

import java.util.List;

class PkTopicLoadCallback implements rx.functions.Action1<List<PkTopic>> {
    final PkTopicPresenter presenter;

    PkTopicLoadCallback(PkTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<PkTopic> topics) {
        if (topics != null && !topics.isEmpty()) {
            presenter.view.showTopics(topics);
            presenter.view.showContent();
        } else {
            presenter.view.showEmpty();
        }
    }
}
