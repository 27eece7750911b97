/*
 * Apart from showLoading and getContext, every method has an empty default. The show methods
 * forward to the state methods, so a view that overrides only showErrorState still reacts to
 * showError.
 */
package com.ct.rantu.libraries.mvp.core;

import android.content.Context;

/**
 * MVP view contract. A view overrides the state callbacks it shows; showContent, showEmpty and
 * showError fall back to onDataLoaded, showEmptyState and showErrorState.
 */
public interface PresenterView {

    void showLoading();

    Context getContext();

    default void onDataLoaded() {
    }

    default void showErrorState() {
    }

    default void showEmptyState() {
    }

    default void showContent() {
        onDataLoaded();
    }

    default void showEmpty() {
        showEmptyState();
    }

    default void showError() {
        showErrorState();
    }

    default void loadMore() {
    }
}
