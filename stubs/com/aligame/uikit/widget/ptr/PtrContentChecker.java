// Stand-in for the maker's UI kit: tells whether the content of a pull-to-refresh layout may be pulled down.
package com.aligame.uikit.widget.ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class PtrContentChecker {

    /**
     * True when the content is scrolled to its top.
     */
    public static boolean canPullDown(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
