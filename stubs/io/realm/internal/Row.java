// Stands in for Realm's runtime: one row of a table, holding the managed object stored in it.
package io.realm.internal;

import io.realm.RealmModel;

public class Row {
    private final Table table;
    private final long index;
    /**
     * The row holds the managed object itself here, while Realm's rows hold column values
     * natively.
     */
    private RealmModel object;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public RealmModel getObject() {
        return object;
    }

    public void setObject(RealmModel object) {
        this.object = object;
    }

    /**
     * False once the row is deleted.
     */
    public boolean isAttached() {
        return table.getRow(index) == this;
    }
}
