/*
 * A FrameLayout whose children from layout or code are the content. The loading, empty and error
 * overlays are made on first request, each wrapped in a full-size container and added as a further
 * child. setViewState shows exactly that overlay and hides every other child; for the content
 * state it shows all non-overlay children and hides the overlays. It then reports real state
 * changes to the state-change listener.
 */
package com.ct.rantu.libraries.uikit.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;

/**
 * A layout that shows either its content (the children it was given) or a loading, empty or
 * error view in their place. Tapping the error view asks the retry listener to load again.
 */
public class AGStateLayout extends FrameLayout implements StateView {

    /**
     * Starts as content, so a first showContentState reports no change.
     */
    private int viewState = STATE_CONTENT;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnRetryListener retryListener;
    private StateChangeListener stateChangeListener;

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoadingState() {
        setViewState(STATE_LOADING);
    }

    public void showContentState() {
        setViewState(STATE_CONTENT);
    }

    public void showErrorState() {
        setViewState(STATE_ERROR);
    }

    public void showEmptyState() {
        setViewState(STATE_EMPTY);
    }

    /**
     * Shows the view of viewState, one of StateView's STATE_ values, and hides the others.
     */
    @Override
    public void setViewState(int viewState) {
        // Called before the loop because a newly made overlay becomes a child, and the loop must
        // include it.
        View stateView = getStateView(viewState);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == loadingView || child == emptyView || child == errorView;
            // With an overlay selected, only it is visible. For content or an unknown state, every
            // child that is not an overlay is shown, including children added after the overlays
            // were made.
            boolean shown = stateView != null ? child == stateView : !isStateView;
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        // The listener hears of a state only when it differs from the previous one, and only after
        // visibilities are set. Repeating a state still reapplies visibility but sends nothing.
        int oldState = this.viewState;
        this.viewState = viewState;
        if (oldState != viewState && stateChangeListener != null) {
            stateChangeListener.onStateChanged(oldState, viewState);
        }
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    @Override
    public void setOnStateChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    /**
     * The view standing in for the content in viewState, made on first use; null for content.
     */
    private View getStateView(int viewState) {
        switch (viewState) {
            case STATE_LOADING:
                if (loadingView == null) {
                    ProgressBar progressBar = new ProgressBar(getContext());
                    loadingView = addStateView(progressBar);
                }
                return loadingView;
            case STATE_EMPTY:
                if (emptyView == null) {
                    emptyView = addStateView(createText("暂无内容"));
                }
                return emptyView;
            case STATE_ERROR:
                if (errorView == null) {
                    errorView = addStateView(createText("加载失败，点击重试"));
                    // The id and the click listener sit on the full-size container, so a tap
                    // anywhere in the error overlay retries; taps before a retry listener is set
                    // are ignored.
                    errorView.setId(R.id.state_retry);
                    errorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (retryListener != null) {
                                retryListener.onRetry();
                            }
                        }
                    });
                }
                return errorView;
            default:
                return null;
        }
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private View addStateView(View view) {
        FrameLayout container = new FrameLayout(getContext());
        container.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The container fills the layout to cover the content area, with the wrapped view centred
        // inside.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return container;
    }
}
