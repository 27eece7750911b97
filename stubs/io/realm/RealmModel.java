// Stands in for Realm's runtime: the marker of classes a Realm can store.
package io.realm;

public interface RealmModel {
}
