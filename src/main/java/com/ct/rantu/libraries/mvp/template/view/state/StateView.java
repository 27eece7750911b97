/*
 * A view that shows one of four states selected by int constant. showNetworkError is a default
 * that selects the error state; callers register a retry listener and a state-change listener.
 */
package com.ct.rantu.libraries.mvp.template.view.state;

/**
 * Something that shows one of the view states: content, empty, error or loading.
 */
public interface StateView {

    int STATE_CONTENT = 0;
    int STATE_EMPTY = 1;
    int STATE_ERROR = 2;
    int STATE_LOADING = 3;

    /**
     * Expects one of the STATE_ constants.
     */
    void setViewState(int viewState);

    void setOnRetryListener(OnRetryListener listener);

    void setOnStateChangeListener(StateChangeListener listener);

    default void showNetworkError() {
        setViewState(STATE_ERROR);
    }

    interface OnRetryListener {

        void onRetry();
    }

    /**
     * onViewStateChanged reports the state a view has reached (one of the STATE_ values);
     * onStateChanged reports a state layout switching from one state to another.
     */
    interface StateChangeListener {

        void onStateChanged(int oldState, int newState);

        void onViewStateChanged(int viewState);
    }
}
