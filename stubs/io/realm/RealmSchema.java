// Stands in for Realm's runtime: the classes of a Realm's schema.
package io.realm;

public class RealmSchema {

    /**
     * The stand-in keeps no schema: the store takes its tables from the mediator's column infos.
     */
    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema();
    }
}
