package com.ct.rantu.sns;

import android.support.annotation.x;
import android.support.annotation.y;

import com.ct.rantu.libraries.realm.BaseRealmConfig;

import io.realm.cg;
import io.realm.s;

import java.io.File;

public class SnsRealmConfig extends BaseRealmConfig {
    private final int schemaVersion;

    public SnsRealmConfig() {
        // Schema version reported to Realm. migrate below does nothing, so raising it runs no data
        // conversion.
        schemaVersion = 130;
    }

    @Override
    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    @x
    @Override
    protected Object getModule() {
        return new SNSRealmModuleDef();
    }

    @x
    @Override
    protected String getRealmName() {
        // The realm name and directory come from the module application, which must already be
        // created.
        return SnsModuleApplication.getInstance().getModuleName();
    }

    @y
    @Override
    public File getRealmDirectory() {
        return new File(SnsModuleApplication.getInstance().getModuleDataPath());
    }

    @Override
    protected void configure(cg.a builder) {

    }

    @Override
    public void migrate(s realm, long oldVersion, long newVersion) {

    }
}
