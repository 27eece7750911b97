/*
 * Sets click listeners through one static call that forwards to View.setOnClickListener; a null
 * view throws.
 */
package com.ct.rantu.business.ui.click;

import android.view.View;

/**
 * Binds click listeners to views.
 */
public final class ClickBinder {

    private ClickBinder() {
    }

    /**
     * Sets listener as the view's click listener; a null listener clears it.
     */
    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
