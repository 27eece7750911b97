// Stand-in for the maker's UI kit: decides whether a pull may refresh, and runs the refresh.
package com.aligame.uikit.widget.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
