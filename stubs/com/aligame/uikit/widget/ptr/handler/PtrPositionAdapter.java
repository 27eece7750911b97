// Stand-in for the maker's UI kit: a pull-to-refresh listener that only hears position changes.
package com.aligame.uikit.widget.ptr.handler;

import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.ptr.indicator.PtrIndicator;

import in.srain.cube.views.ptr.PtrUIHandler;

public abstract class PtrPositionAdapter implements PtrUIHandler {

    public abstract void onPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);

    @Override
    public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                   in.srain.cube.views.ptr.indicator.PtrIndicator indicator) {
        onPositionChange((PtrFrameLayout) frame, isUnderTouch, status, new PtrIndicator(indicator));
    }

    @Override
    public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
    }
}
