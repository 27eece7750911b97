// Stands in for Realm's runtime: the base of the model classes.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * The row a managed object (a proxy the mediator made) is stored in; null for an unmanaged object.
     */
    Row row;

    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            row = BaseRealm.objectContext.get().getRow();
        }
    }

    /**
     * Deletes this managed object from its Realm; only inside a write transaction.
     */
    public final void deleteFromRealm() {
        // An unmanaged object has a null row, so this throws NullPointerException here rather than
        // Realm's own exception.
        row.getTable().getSharedRealm().checkIfInTransaction();
        row.getTable().removeRow(row);
    }
}
