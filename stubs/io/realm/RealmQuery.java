// Stands in for Realm's runtime: a query over the stored objects of one class, by field name.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Table table;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, value);
    }

    private RealmQuery<E> where(String fieldName, Object value) {
        if (!table.getColumnInfo().getFieldNames().contains(fieldName)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in class "
                    + table.getColumnInfo().getClassName() + ".");
        }
        // Only the field's presence is checked, not its type. Realm throws
        // IllegalArgumentException for a value of the wrong type, but here such a value just
        // matches nothing.
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /**
     * The first match in storing order, or null.
     */
    public E findFirst() {
        List<E> found = realm.find(table, fieldNames, values);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Every match in storing order.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.<E>find(table, fieldNames, values));
    }
}
