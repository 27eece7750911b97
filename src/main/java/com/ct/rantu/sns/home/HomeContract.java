/*
 * Declares the home page's view and presenter pair: the view shows loading, network-error, empty
 * or loaded states, and the presenter loads data either as a first load or as a pull-to-refresh.
 */
package com.ct.rantu.sns.home;

import com.ct.rantu.sns.home.pk.Presenter;
import com.ct.rantu.libraries.mvp.core.PresenterView;

public interface HomeContract {

    interface HomeView extends PresenterView {

        void showNetworkError();

        void showEmpty();

        @Override
        void showLoading();

        @Override
        void onDataLoaded();
    }

    interface HomePresenter extends Presenter<HomeContract.HomeView> {

        void loadData(boolean isPullToRefresh);
    }
}
