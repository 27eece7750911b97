/*
 * Drives the home page by passing loadData to each module presenter and folding the states they
 * report into one page state. A fresh StateAggregator is made for each load and set as every
 * module's state listener, so reports from earlier loads stop counting. Once every module has
 * reported error, empty or content, the home view gets exactly one of showNetworkError, showEmpty
 * or onDataLoaded.
 */
package com.ct.rantu.sns.home;

import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;

import java.util.Arrays;
import java.util.List;

public class HomeModulesPresenter extends BasePresenter<HomeContract.HomeView, BaseModel> implements HomeContract.HomePresenter {

    List<ModuleView> modules;
    /**
     * Set after the first load that produced content. From then on, a load whose modules all fail
     * or come back empty still ends in onDataLoaded, so the earlier content stays on screen.
     */
    private boolean hasShownContent = false;

    public void setModules(ModuleView... modules) {
        // A fixed-size list backed by the varargs array. detachView and loadData require this to have
        // been called.
        this.modules = Arrays.asList(modules);
    }

    public void initModel() {

    }

    @Override
    public void detachView() {
        super.detachView();
        for (ModuleView module : modules) {
            module.getPresenter().detachView();
        }
    }

    @Override
    public void loadData(boolean isPullToRefresh) {
        view.showLoading();
        // Sized to the module count; the page state is decided when that many final states have
        // arrived.
        StateAggregator aggregator = new StateAggregator(modules.size());
        for (ModuleView component : modules) {
            component.setOnStateChangeListener(aggregator);
            component.getPresenter().loadData(isPullToRefresh);
        }
    }

    private class StateAggregator implements StateView.StateChangeListener {
        private int totalCount = 0;
        private int completedCount = 0;
        private int errorCount = 0;
        private int emptyCount = 0;
        private int contentCount = 0;

        public StateAggregator(int totalCount) {
            this.totalCount = totalCount;
        }

        public void onStateChanged(int oldState, int newState) {

        }

        @Override
        public void onViewStateChanged(int viewState) {
            // Loading reports are ignored, so only final states count toward completion.
            if (viewState == StateView.STATE_ERROR || viewState == StateView.STATE_EMPTY || viewState == StateView.STATE_CONTENT) {
                switch (viewState) {
                    case StateView.STATE_ERROR:
                        errorCount ++;
                        break;
                    case StateView.STATE_EMPTY:
                        emptyCount ++;
                        break;
                    case StateView.STATE_CONTENT:
                        contentCount ++;
                        break;
                }

                completedCount++;
                boolean isFinalStage = completedCount == totalCount;

                // 所有模块都结束加载后再汇总首页的状态
                if (isFinalStage) {
                    // Example with three modules: three errors give showNetworkError, two errors
                    // and one empty give showEmpty, and any content gives onDataLoaded.
                    if (!hasShownContent && contentCount <= 0) {
                        if (errorCount == totalCount) {
                            view.showNetworkError();
                        } else {
                            view.showEmpty();
                        }
                    } else {
                        view.onDataLoaded();
                        hasShownContent = true;
                    }
                }
            }
        }
    }
}
