/*
 * Carries an app rule's refusal as an AppException, taking message then code and passing them to
 * the superclass in reverse order.
 */
package com.ct.rantu.business.exception;

import com.ct.rantu.libraries.exception.AppException;

/**
 * A rule of the app refused an action. A code of 0 or less is not shown to the user.
 */
public class BusinessException extends AppException {

    public BusinessException(String message, int code) {
        super(code, message);
    }
}
