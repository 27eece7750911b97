// Stands in for Realm's runtime: the table of one model class in an in-memory store, rows in insertion order.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Table {
    private final SharedRealm sharedRealm;
    private final ColumnInfo<?> columnInfo;
    private Map<Long, Row> rows = new LinkedHashMap<>();
    private long nextIndex;

    /**
     * The rows and their values when the running write transaction began; null outside one.
     */
    private Map<Long, Row> savedRows;
    private Map<Row, Object[]> savedValues;

    Table(SharedRealm sharedRealm, ColumnInfo<?> columnInfo) {
        this.sharedRealm = sharedRealm;
        this.columnInfo = columnInfo;
    }

    public SharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public ColumnInfo<?> getColumnInfo() {
        return columnInfo;
    }

    /**
     * Neither this method nor removeRow nor clear checks for a write transaction, which Realm's
     * tables require.
     */
    public Row addEmptyRow() {
        // Indices here only grow and a removed index is never reused, while removing a row in
        // Realm changes other rows' indices.
        Row row = new Row(this, nextIndex++);
        rows.put(row.getIndex(), row);
        return row;
    }

    public Row getRow(long index) {
        return rows.get(index);
    }

    public void removeRow(Row row) {
        rows.remove(row.getIndex(), row);
    }

    public void clear() {
        rows.clear();
    }

    /**
     * The stored objects whose fields equal the values, field by field (numbers compare by value, so an int field
     * matches a long); all objects for no fields.
     */
    public List<RealmModel> where(List<String> fieldNames, List<Object> values) {
        List<RealmModel> found = new ArrayList<>();
        for (Row row : rows.values()) {
            boolean match = true;
            for (int i = 0; match && i < fieldNames.size(); i++) {
                match = equal(columnInfo.get(row.getObject(), fieldNames.get(i)), values.get(i));
            }
            if (match) {
                found.add(row.getObject());
            }
        }
        return found;
    }

    private static boolean equal(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }

    void keepState() {
        savedRows = new LinkedHashMap<>(rows);
        savedValues = new HashMap<>();
        for (Row row : rows.values()) {
            savedValues.put(row, columnInfo.read(row.getObject()));
        }
    }

    void dropState() {
        savedRows = null;
        savedValues = null;
    }

    void restoreState() {
        if (savedRows != null) {
            rows = savedRows;
            for (Map.Entry<Row, Object[]> saved : savedValues.entrySet()) {
                columnInfo.write(saved.getKey().getObject(), saved.getValue());
            }
        }
        dropState();
    }
}
