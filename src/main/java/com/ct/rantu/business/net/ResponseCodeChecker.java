/*
 * Compares an NGResponse envelope code with 200; RxRequestHelper keeps a response in its cache
 * only when this holds.
 */
package com.ct.rantu.business.net;

/**
 * Reads the code of a response envelope.
 */
public final class ResponseCodeChecker {

    /**
     * The envelope code of a response that was delivered and carries a result.
     */
    private static final int SUCCESS = 200;

    private ResponseCodeChecker() {
    }

    public static boolean isSuccess(int code) {
        return code == SUCCESS;
    }
}
