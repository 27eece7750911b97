// Stands in for Realm's runtime: one class of a Realm's schema.
package io.realm;

public class RealmObjectSchema {

    RealmObjectSchema() {
    }
}
