package com.ct.rantu.libraries.mvp.template.view.state;

import android.view.View;

/**
 * An overlay view shown for one view state.
 */
public class ViewStateInfo {

    public final int viewState;
    public final View view;

    public ViewStateInfo(int viewState, View view) {
        this.viewState = viewState;
        this.view = view;
    }
}
