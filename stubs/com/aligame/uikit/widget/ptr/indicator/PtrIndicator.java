// Stand-in for the maker's UI kit: the pull position of a pull-to-refresh layout.
package com.aligame.uikit.widget.ptr.indicator;

/**
 * A view of ultra-ptr's indicator.
 */
public class PtrIndicator {
    private final in.srain.cube.views.ptr.indicator.PtrIndicator indicator;

    public PtrIndicator(in.srain.cube.views.ptr.indicator.PtrIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * How far the content is pulled down, in pixels.
     */
    public int getCurrentOffset() {
        return indicator.getCurrentPosY();
    }
}
