/*
 * Carries a server's refusal as an AppException; the constructor takes the message first but hands
 * the code first to the superclass.
 */
package com.ct.rantu.business.exception;

import com.ct.rantu.libraries.exception.AppException;

/**
 * The server refused a request: the code and message are the server's state. A code of 0 or less
 * is not shown to the user.
 */
public class ApiException extends AppException {

    public ApiException(String message, int code) {
        super(code, message);
    }
}
