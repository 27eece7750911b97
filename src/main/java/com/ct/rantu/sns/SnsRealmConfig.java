/*
 * Supplies the Realm settings for the SNS module: schema version 130, the class set from
 * SNSRealmModuleDef, and a realm name and directory taken from the module application. It adds no
 * builder options and no migration steps.
 */
package com.ct.rantu.sns;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ct.rantu.libraries.realm.BaseRealmConfig;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;

import java.io.File;

public class SnsRealmConfig extends BaseRealmConfig {
    private final int schemaVersion;

    public SnsRealmConfig() {
        schemaVersion = 130;
    }

    @Override
    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    @NonNull
    @Override
    protected Object getModule() {
        return new SNSRealmModuleDef();
    }

    @NonNull
    @Override
    protected String getRealmName() {
        // Needs SnsModuleApplication.onCreate to have run first, since getInstance() returns null
        // before that.
        return SnsModuleApplication.getInstance().getModuleName();
    }

    @Nullable
    @Override
    public File getRealmDirectory() {
        return new File(SnsModuleApplication.getInstance().getModuleDataPath());
    }

    @Override
    protected void configure(RealmConfiguration.Builder builder) {

    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

    }
}
