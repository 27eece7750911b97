// Stands in for Realm's runtime (generated proxy code): the stored fields of one model class and their accessors.
package io.realm.internal;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;
import java.util.function.ObjLongConsumer;
import java.util.function.Supplier;

/**
 * The stored fields of one model class in declaration order, each read and written through the accessors of T, the
 * proxy interface the model implements. A generated proxy declares one; the store copies and queries through it.
 */
@SuppressWarnings("unchecked")
public final class ColumnInfo<T> {

    /**
     * Gives what a linked object or list element becomes in the copy.
     */
    public interface Linker {
        RealmModel link(ColumnInfo<?> target, RealmModel value);
    }

    private static final class Column<T> {
        final Function<T, ?> getter;
        final BiConsumer<T, Object> setter;
        /**
         * The model of a link or list field; null for a value field.
         */
        final ColumnInfo<?> target;
        final boolean list;

        Column(Function<T, ?> getter, BiConsumer<T, Object> setter, ColumnInfo<?> target, boolean list) {
            this.getter = getter;
            this.setter = setter;
            this.target = target;
            this.list = list;
        }
    }

    private final Class<? extends RealmModel> modelClass;
    private final Supplier<? extends RealmModel> factory;
    private final String primaryKey;
    /**
     * Accessors are kept per field name in declaration order here, while Realm's ColumnInfo is
     * abstract, with one subclass per model, and maps field names to native column indices.
     */
    private final Map<String, Column<T>> columns = new LinkedHashMap<>();

    /**
     * @param factory    makes an unmanaged model object
     * @param primaryKey the field marked @PrimaryKey, or null
     */
    public ColumnInfo(Class<? extends RealmModel> modelClass, Supplier<? extends RealmModel> factory, String primaryKey) {
        this.modelClass = modelClass;
        this.factory = factory;
        this.primaryKey = primaryKey;
    }

    public ColumnInfo<T> string(String name, Function<T, String> getter, BiConsumer<T, String> setter) {
        return add(name, new Column<T>(getter, anyValue(setter), null, false));
    }

    public ColumnInfo<T> integer(String name, Function<T, Object> getter, ObjIntConsumer<T> setter) {
        return add(name, new Column<T>(getter, new BiConsumer<T, Object>() {
            @Override
            public void accept(T object, Object value) {
                setter.accept(object, (Integer) value);
            }
        }, null, false));
    }

    public ColumnInfo<T> longInteger(String name, Function<T, Object> getter, ObjLongConsumer<T> setter) {
        return add(name, new Column<T>(getter, new BiConsumer<T, Object>() {
            @Override
            public void accept(T object, Object value) {
                setter.accept(object, (Long) value);
            }
        }, null, false));
    }

    public <L extends RealmModel> ColumnInfo<T> link(String name, ColumnInfo<?> target, Function<T, L> getter, BiConsumer<T, L> setter) {
        return add(name, new Column<T>(getter, anyValue(setter), target, false));
    }

    public <L extends RealmModel> ColumnInfo<T> list(String name, ColumnInfo<?> target, Function<T, RealmList<L>> getter, BiConsumer<T, RealmList<L>> setter) {
        return add(name, new Column<T>(getter, anyValue(setter), target, true));
    }

    /**
     * The setter as one that takes the stored value of its field.
     */
    private static <T, V> BiConsumer<T, Object> anyValue(final BiConsumer<T, V> setter) {
        return new BiConsumer<T, Object>() {
            @Override
            public void accept(T object, Object value) {
                setter.accept(object, (V) value);
            }
        };
    }

    private ColumnInfo<T> add(String name, Column<T> column) {
        columns.put(name, column);
        return this;
    }

    public Class<? extends RealmModel> getModelClass() {
        return modelClass;
    }

    public String getClassName() {
        return modelClass.getSimpleName();
    }

    public String getTableName() {
        return "class_" + getClassName();
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public List<String> getFieldNames() {
        return new ArrayList<>(columns.keySet());
    }

    /**
     * The value of a field, read through its accessor.
     */
    public Object get(RealmModel object, String fieldName) {
        Column<T> column = columns.get(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in class " + getClassName() + ".");
        }
        return column.getter.apply((T) object);
    }

    /**
     * Writes every field of source into target through the accessors. A linked object and each list element become
     * what the linker gives; a list becomes a new list, or null when withLists is false.
     */
    public void copy(RealmModel source, RealmModel target, boolean withLists, Linker linker) {
        for (Column<T> column : columns.values()) {
            Object value = column.getter.apply((T) source);
            if (value != null && column.list) {
                RealmList<RealmModel> elements = null;
                if (withLists) {
                    elements = new RealmList<>();
                    for (Object element : (List<?>) value) {
                        elements.add(linker.link(column.target, (RealmModel) element));
                    }
                }
                value = elements;
            } else if (value != null && column.target != null) {
                value = linker.link(column.target, (RealmModel) value);
            }
            column.setter.accept((T) target, value);
        }
    }

    /**
     * An unmanaged copy of a managed object, its links and lists copied down to maxDepth, as Realm's generated
     * createDetachedCopy does; cache keeps each object copied once per call.
     */
    public RealmModel createDetachedCopy(RealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = factory.get();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return cachedObject.object;
        } else {
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        copy(realmObject, unmanagedObject, currentDepth < maxDepth, new Linker() {
            @Override
            public RealmModel link(ColumnInfo<?> target, RealmModel value) {
                return target.createDetachedCopy(value, currentDepth + 1, maxDepth, cache);
            }
        });
        return unmanagedObject;
    }

    /**
     * The values of every field, a list as a copy of its elements.
     */
    Object[] read(RealmModel object) {
        Object[] values = new Object[columns.size()];
        int i = 0;
        for (Column<T> column : columns.values()) {
            Object value = column.getter.apply((T) object);
            if (value != null && column.list) {
                RealmList<RealmModel> elements = new RealmList<>();
                elements.addAll((List<RealmModel>) value);
                value = elements;
            }
            values[i++] = value;
        }
        return values;
    }

    void write(RealmModel object, Object[] values) {
        int i = 0;
        for (Column<T> column : columns.values()) {
            column.setter.accept((T) object, values[i++]);
        }
    }
}
