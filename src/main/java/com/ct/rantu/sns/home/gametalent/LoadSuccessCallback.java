/*
 * Shows a loaded talent list, or the empty state when the result is null or empty.
 */
package com.ct.rantu.sns.home.gametalent;

import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.List;

class LoadSuccessCallback implements rx.functions.Action1<List<GameTalentItem>>{

    final GameTalentPresenter presenter;

    LoadSuccessCallback(GameTalentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<GameTalentItem> items) {
        if (items != null && !items.isEmpty()) {
            // The items are bound before onDataLoaded reports content to the home aggregator.
            presenter.view.showGameTalents(items);
            presenter.view.onDataLoaded();
        } else {
            presenter.view.showEmptyState();
        }
    }
}
