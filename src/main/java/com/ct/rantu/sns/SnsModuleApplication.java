/*
 * Module entry point that publishes itself as a static instance in onCreate and registers the SNS
 * vector icon provider there.
 */
package com.ct.rantu.sns;

import cn.ninegame.genericframework.module.BaseModuleApplication;

import com.ct.rantu.libraries.vector.VectorIcons;
import com.ct.rantu.sns.res.vector.SnsDrawableProvider;

public class SnsModuleApplication extends BaseModuleApplication {
    private static SnsModuleApplication instance;

    /**
     * Returns null until onCreate has run, and SnsRealmConfig reads it for the realm name and
     * directory.
     */
    public static SnsModuleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        VectorIcons.addProvider(new SnsDrawableProvider());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
