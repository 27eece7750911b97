/*
 * Error handler for the presenter's topic load. It logs the failure and its stack trace, passes
 * the error to the presenter's handleError, then switches the view to its error state.
 */
package com.ct.rantu.sns.home.pk;

class PkTopicErrorCallback implements rx.functions.Action1<Throwable> {
    final PkTopicPresenter presenter;

    PkTopicErrorCallback(PkTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        com.baymax.commonlibrary.util.log.Logger.error("Error on loadData(): ");
        com.baymax.commonlibrary.util.log.Logger.logException(throwable);
        presenter.handleError(throwable);
        presenter.view.showError();
    }
}
