// Stands in for Realm's runtime: the step that brings a store made by an older schema version up to date.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
