package com.ct.rantu.sns.pk.widget;

import android.support.annotation.Nullable;

import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.mvp.template.view.state.ViewStateInfo;

/**
 * Implements StateView with every method doing nothing: show calls, the state setter and the
 * listener setters are ignored, getViewState always returns 0, and createStateView returns null.
 * It can stand where a StateView is required but no loading, error or empty display should happen.
 */
public class DefaultStateView implements StateView {
    public void showLoading() {
    }

    public void showError() {
    }

    public void showEmpty() {
    }

    public void showNetworkError() {
    }

    public int getViewState() {
        return 0;
    }

    @Override // com.ct.rantu.libraries.mvp.template.view.state.StateView
    public void setViewState(int state) {
    }

    @Override // com.ct.rantu.libraries.mvp.template.view.state.StateView
    public void setOnRetryListener(StateView.OnRetryListener onRetryListener) {
    }

    public void setOnStateChangeListener(StateView.StateChangeListener stateChangeListener) {
    }

    @Nullable
    public ViewStateInfo createStateView(int state) {
        return null;
    }
}
