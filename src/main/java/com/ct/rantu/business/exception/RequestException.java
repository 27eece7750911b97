/*
 * Carries a request that produced no response as an AppException; RxRequestHelper throws it with
 * code 1, which ErrorHandler shows.
 */
package com.ct.rantu.business.exception;

import com.ct.rantu.libraries.exception.AppException;

/**
 * A request got no answer: it could not be made, or no response came back.
 */
public class RequestException extends AppException {

    public RequestException(String message, int code) {
        super(code, message);
    }
}
