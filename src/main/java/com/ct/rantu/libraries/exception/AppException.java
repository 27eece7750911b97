/*
 * An unchecked exception, so callers need not declare it, carrying an int code beside its message
 * for callers to branch on.
 */
package com.ct.rantu.libraries.exception;

/**
 * An error with a code and a message for the user.
 */
public class AppException extends RuntimeException {

    private final int code;

    public AppException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
