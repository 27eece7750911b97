/*
 * Logs a failed talent load, reports it, and shows the error state.
 */
package com.ct.rantu.sns.home.gametalent;

import com.baymax.commonlibrary.util.log.Logger;

class LoadErrorCallback implements rx.functions.Action1<Throwable> {

    final GameTalentPresenter presenter;

    LoadErrorCallback(GameTalentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Logger.error("Error on loadData(): ");
        Logger.logException(throwable);
        // Reporting first lets the fragment hold the error before the final page state toasts it.
        presenter.handleError(throwable);
        presenter.view.showErrorState();
    }
}
