// Stands in for the app's sign-in service: the signed-in user's uid is read from the system property sns.login.uid.
package com.ct.rantu.business.modules.account;

import android.util.Log;

/**
 * The signed-in account. With sns.login.uid absent, empty, not a number or not positive, nobody is
 * signed in and the uid is 0.
 */
public final class AccountManager {
    private static final String TAG = "AccountManager";

    private static final String UID_PROPERTY = "sns.login.uid";

    private AccountManager() {
    }

    public static long getUcid() {
        String value = System.getProperty(UID_PROPERTY);
        if (value == null) {
            return 0;
        }
        try {
            long uid = Long.parseLong(value.trim());
            return uid > 0 ? uid : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isLoggedIn() {
        return getUcid() > 0;
    }

    /**
     * Runs the action when a user is signed in. Otherwise the sign-in page would be asked for; this
     * stand-in has none, so it only logs the request and the action does not run.
     */
    public static void requireLogin(Runnable action) {
        if (isLoggedIn()) {
            action.run();
        } else {
            String line = "login requested; not signed in, so the action does not run";
            Log.i(TAG, line);
            System.out.println(line);
        }
    }
}
