/*
 * getConfiguration builds one RealmConfiguration per instance on first call. It fills in the name,
 * schema version and module from the subclass, sets the directory only when one is given, then
 * calls configure before building.
 */
package com.ct.rantu.libraries.realm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.File;

/**
 * A module's Realm configuration, built on first use from the name, directory, schema version and module the
 * subclass gives. A store made by an older schema version goes through the subclass's migrate.
 */
public abstract class BaseRealmConfig {
    /**
     * Cached after the first build; later calls return the same object even if the subclass's
     * answers change.
     */
    private RealmConfiguration configuration;

    public abstract int getSchemaVersion();

    /**
     * The module (a class annotated with @RealmModule) whose model classes make up the schema.
     */
    @NonNull
    protected abstract Object getModule();

    @NonNull
    protected abstract String getRealmName();

    /**
     * Null keeps Realm's default directory.
     */
    @Nullable
    public abstract File getRealmDirectory();

    /**
     * Lets the subclass set further options before the configuration is built.
     */
    protected abstract void configure(RealmConfiguration.Builder builder);

    public abstract void migrate(DynamicRealm realm, long oldVersion, long newVersion);

    public RealmConfiguration getConfiguration() {
        if (configuration == null) {
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                    .name(getRealmName())
                    .schemaVersion(getSchemaVersion())
                    .modules(getModule())
                    .migration(new RealmMigration() {
                        @Override
                        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                            // Qualified with BaseRealmConfig.this because a plain migrate call
                            // here would mean the anonymous class's own method, which would call
                            // itself forever.
                            BaseRealmConfig.this.migrate(realm, oldVersion, newVersion);
                        }
                    });
            File directory = getRealmDirectory();
            if (directory != null) {
                builder.directory(directory);
            }
            // Runs after the defaults are set, so a setting the subclass makes here replaces the
            // name, version, module or directory set above.
            configure(builder);
            configuration = builder.build();
        }
        // Realm calls migrate with the stored and the new schema version, for example 2 and 3
        // after getSchemaVersion rises from 2 to 3.
        return configuration;
    }
}
