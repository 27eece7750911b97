// Stand-in for the maker's common library: statistics events, written to the log instead of being uploaded.
package com.baymax.commonlibrary.monitor.stat;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatLog {
    private final String action;

    private final Map<String, String> params = new LinkedHashMap<>();

    private StatLog(String action) {
        this.action = action;
    }

    public static StatLog event(String action) {
        return new StatLog(action);
    }

    /**
     * The maker's common parameters (app, device, user) are added on upload; the stand-in
     * uploads nothing, so it adds none.
     */
    public StatLog withCommonParams() {
        return this;
    }

    public StatLog put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void commit() {
        Log.i("StatLog", action + " " + params);
    }
}
