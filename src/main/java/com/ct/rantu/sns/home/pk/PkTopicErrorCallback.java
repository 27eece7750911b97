package com.ct.rantu.sns.home.pk;

class PkTopicErrorCallback implements b.d.c<Throwable> {
    final PkTopicPresenter presenter;

    PkTopicErrorCallback(PkTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        com.baymax.commonlibrary.e.b.a.c("Error on loadData(): ", new Object[0]);
        com.baymax.commonlibrary.e.b.a.a(throwable);
        // The error is logged and passed to the presenter before the view switches to its error
        // state.
        presenter.handleError(throwable);
        presenter.view.showError();
    }
}
