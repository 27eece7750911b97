// Stands in for Realm's runtime: where a Realm is kept, its schema version, migration and module.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.lang.reflect.Constructor;

public class RealmConfiguration {
    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        schemaMediator = builder.schemaMediator;
    }

    /**
     * The store's key: Realms opened with configurations of the same path share their data.
     */
    String getPath() {
        // With no directory set, the path is the bare file name here, while Realm's builder
        // defaults to the app's files directory.
        return new File(directory, name).getPath();
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        private File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private RealmProxyMediator schemaMediator;

        public Builder name(String filename) {
            // A null or empty name is kept as given here, while Realm's builder throws
            // IllegalArgumentException for it.
            this.name = filename;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is kept here, while Realm's builder rejects it with
            // IllegalArgumentException.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /**
         * The schema is the module's: as in Realm, its mediator is the generated class
         * io.realm.&lt;module's simple name&gt;Mediator, found by name.
         */
        public Builder modules(Object baseModule) {
            String mediatorName = "io.realm." + baseModule.getClass().getSimpleName() + "Mediator";
            try {
                Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructor();
                constructor.setAccessible(true);
                schemaMediator = (RealmProxyMediator) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create " + mediatorName, e);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
