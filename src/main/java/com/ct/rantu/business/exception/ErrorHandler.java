/*
 * Reports any failure to the user through one static call. Every error is logged, an
 * AppException's code decides whether a toast appears, and any other throwable shows the default
 * text.
 */
package com.ct.rantu.business.exception;

import android.text.TextUtils;

import com.aligame.uikit.widget.toast.Toaster;
import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.libraries.exception.AppException;

public final class ErrorHandler {

    private static final String DEFAULT_MESSAGE = "服务异常，请稍后再试";

    private ErrorHandler() {
    }

    /**
     * Logs the error and shows its message in a toast; an error with a code of 0 or less is only
     * logged, and an error without a message shows the default one.
     */
    public static void handle(Throwable e) {
        Logger.logException(e);
        String message = null;
        if (e instanceof AppException) {
            AppException error = (AppException) e;
            // Logging has already happened above, so an error silenced here, such as one from
            // Preconditions with code -1, still reaches the log.
            if (error.getCode() <= 0) {
                return;
            }
            message = error.getMessage();
        }
        // A throwable that is not an AppException leaves message null, so it always toasts the
        // default text, as does an AppException with an empty message.
        Toaster.showText(TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message);
    }
}
