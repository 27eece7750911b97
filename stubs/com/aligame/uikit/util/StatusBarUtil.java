// Stand-in for the maker's UI kit: the height of the status bar.
package com.aligame.uikit.util;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    /**
     * The framework's status_bar_height dimension in pixels, 0 where the framework has none.
     */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
