/*
 * Gives a service error's numeric code and its message.
 */
package com.ct.rantu.business.exception;

/**
 * An error reported by a service, with a code and a message.
 */
public interface ApiError {

    int getCode();

    String getMessage();
}
