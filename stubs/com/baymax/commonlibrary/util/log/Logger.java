// Stand-in for the maker's common library: the app's logger, writing to android.util.Log.
package com.baymax.commonlibrary.util.log;

import android.util.Log;

/**
 * Messages with arguments are String.format patterns.
 */
public class Logger {
    private static final String TAG = "sns";

    /**
     * True in a debug build; the stand-in reads it from the system property sns.debug.
     */
    public static boolean isDebug() {
        return Boolean.getBoolean("sns.debug");
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
