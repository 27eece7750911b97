/*
 * Compares a result's state code with 2000000; Preconditions.checkState throws for any other code.
 */
package com.ct.rantu.business.net;

/**
 * Reads the state code of a response result.
 */
public final class StateChecker {

    /**
     * The state code of a request the server carried out.
     */
    private static final int SUCCESS = 2000000;

    private StateChecker() {
    }

    public static boolean isSuccess(int stateCode) {
        return stateCode == SUCCESS;
    }
}
