/*
 * Declares the pair every home module implements: a presenter that is attached to its view and
 * loads data, and a view that is also a StateView, creates and holds its own presenter, and
 * forwards reported errors.
 */
package com.ct.rantu.sns.home;

import com.ct.rantu.sns.home.pk.Presenter;
import com.ct.rantu.libraries.mvp.core.PresenterView;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;

public interface ModuleContract {

    /**
     * ModulePresenter hands attachView to BasePresenter, which sets the view the presenter reports
     * to.
     */
    interface ModulePresenterContract<V extends ModuleViewContract> extends Presenter<V> {

        void attachView(V view);

        void loadData(boolean isPullToRefresh);
    }

    interface ModuleViewContract<T extends ModulePresenterContract> extends PresenterView, StateView {
        void reportError(int errorCode, String errorMessage);

        void refresh();

        T createPresenter();

        T getPresenter();
    }
}
