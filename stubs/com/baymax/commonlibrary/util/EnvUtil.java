// Stand-in for the maker's common library: facts about the device the app runs on.
package com.baymax.commonlibrary.util;

import android.os.Build;

public class EnvUtil {

    /**
     * The model name of the current device.
     */
    public static String current() {
        return Build.MODEL;
    }
}
