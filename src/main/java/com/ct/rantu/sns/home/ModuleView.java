/*
 * Base view for a home module: it builds or takes a root view, creates its presenter, attaches
 * itself to it, and maps the presenter's state calls onto an AGStateLayout. Each state call is
 * also passed to an optional StateChangeListener, which HomeModulesPresenter uses to learn when
 * the module is done. Errors reported by the presenter go to an optional ErrorListener, such as
 * the home fragment.
 */
package com.ct.rantu.sns.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.mvp.template.view.state.ViewStateInfo;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;

public abstract class ModuleView<T extends ModuleContract.ModulePresenterContract> implements ModuleContract.ModuleViewContract<T> {

    private Context context;
    private AGStateLayout stateLayout;
    /**
     * True once content has been shown. After that, showLoading no longer switches to the loading
     * state and showErrorState leaves the content in place.
     */
    private boolean hasLoaded = false;
    private ErrorListener errorListener;
    private View rootView;
    private T presenter;
    private ViewGroup contentContainer;
    private StateView.StateChangeListener stateListener;

    /**
     * Wraps the module's content layout in the shared state layout. The state layout becomes the
     * root view, and the content is inflated into its contentContainer. The layout is switched to
     * loading only after the presenter is attached.
     */
    public ModuleView(Context context, int contentLayoutId) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        stateLayout = (AGStateLayout) inflater.inflate(R.layout.home_module_item_layout, null);

        contentContainer = (FrameLayout) stateLayout.findViewById(R.id.contentContainer);
        inflater.inflate(contentLayoutId, contentContainer, true);
        bindViews(context, stateLayout);

        stateLayout.setViewState(STATE_LOADING);
    }

    /**
     * Uses a root view supplied by the caller; no state layout or content container is built here.
     */
    public ModuleView(Context context, View rootView) {
        bindViews(context, rootView);
    }

    /**
     * initViews runs before createPresenter, so subclasses can find their views before the
     * presenter is attached to this view.
     */
    private void bindViews(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initViews();
        presenter = createPresenter();
        presenter.attachView(this);
    }

    public void setContentVisible(boolean visible) {
        if (contentContainer != null) {
            contentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * The module's own layout inside the state layout; null for a module given its root view.
     */
    public View getContentView() {
        return contentContainer;
    }

    /**
     * Finds the module's views; runs once the layout is in place, before the presenter is made.
     */
    public void initViews() {
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public void refresh() {
    }

    @Override
    public T getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // The listener is told of loading even when the layout itself is left unchanged.
        if (!hasLoaded) {
            stateLayout.showLoadingState();
        }
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_LOADING);
        }
    }

    @Override
    public void onDataLoaded() {
        setContentVisible(true);
        stateLayout.showContentState();
        hasLoaded = true;
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_CONTENT);
        }
    }

    @Override
    public void showErrorState() {
        // 已经展示过内容时保留原内容
        if (!hasLoaded) {
            setContentVisible(false);
            stateLayout.showErrorState();
        }
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_ERROR);
        }
    }

    @Override
    public void showEmptyState() {
        // Unlike the error state, the empty state hides the content even after an earlier load
        // succeeded.
        setContentVisible(false);
        stateLayout.showEmptyState();
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_EMPTY);
        }
    }

    public int getPlaceholderHeight() {
        return 0;
    }

    @Override
    public void setViewState(int viewState) {
        // Nothing to do here
    }

    @Nullable
    public ViewStateInfo createOverlay(int viewState) {
        // Nothing to do here
        return null;
    }

    @Override
    public void setOnRetryListener(StateView.OnRetryListener listener) {
        // Nothing to do here
    }

    /**
     * Replaced on every home load, because HomeModulesPresenter makes a new aggregator each time.
     */
    public void setOnStateChangeListener(StateView.StateChangeListener listener) {
        this.stateListener = listener;
        this.stateLayout.setOnStateChangeListener(listener);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void reportError(int errorCode, String errorMessage) {
        // Without an ErrorListener, reported errors are dropped.
        if (this.errorListener != null) {
            this.errorListener.onError(this, errorCode, errorMessage);
        }
    }

    public void release() {
        // HomeModulesPresenter.detachView separately detaches each module presenter's view.
        this.presenter.detachView();
    }

    public interface ErrorListener {

        void onError(ModuleView moduleView, int errorCode, String errorMessage);
    }
}
