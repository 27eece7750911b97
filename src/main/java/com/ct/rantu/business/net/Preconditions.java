/*
 * Turns missing values and failed server states into ApiExceptions, so a request stream's onError
 * carries them. Missing data gets code -1, which ErrorHandler logs without a toast, while a failed
 * state keeps the server's own code and message.
 */
package com.ct.rantu.business.net;

import cn.ninegame.maso.base.model.NGState;

import com.ct.rantu.business.exception.ApiException;

/**
 * Checks on a request and its response, made inside the request streams: each failure is thrown
 * as an ApiException.
 */
public final class Preconditions {

    /**
     * Code of a missing call, response or state. Being negative, it is not shown to the user.
     */
    private static final int CODE_MISSING = -1;

    private static final String MESSAGE_MISSING = "服务异常，请稍后再试";

    private Preconditions() {
    }

    /**
     * A null reference means the service is unavailable or gave no response.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new ApiException(MESSAGE_MISSING, CODE_MISSING);
        }
        return reference;
    }

    /**
     * Throws the server's message and code when the state is not a success.
     */
    public static void checkState(NGState state) {
        if (state == null) {
            throw new ApiException(MESSAGE_MISSING, CODE_MISSING);
        }
        // Example: state.code 2000001 is thrown with that code and state.msg, so ErrorHandler
        // toasts the message, or the default text when msg is empty; code 2000000 passes.
        if (!StateChecker.isSuccess(state.code)) {
            throw new ApiException(state.msg, state.code);
        }
    }
}
