// Stands in for Realm's runtime: a Realm over the in-memory store of its configuration, going through its mediator.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * No thread check is made in this stub, where Realm throws IllegalStateException when an instance
 * is used from a thread other than the one that opened it.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * One table per class of the mediator's getModelClasses(); no other class is stored.
     */
    private final Map<Class<? extends RealmModel>, Table> tables = new HashMap<>();

    private Realm(RealmConfiguration configuration, SharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            tables.put(clazz, mediator.createTable(clazz, sharedRealm));
        }
    }

    /**
     * A Realm over the store of the configuration's path; every Realm of that path sees the same data. A store last
     * opened with a lower schema version is first handed to the configuration's migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call opens a new Realm, unlike Realm, which hands back the cached instance of the
        // calling thread for the same configuration.
        Realm realm = new Realm(configuration, SharedRealm.getInstance(configuration.getPath()));
        if (realm.sharedRealm.getSchemaVersion() < configuration.getSchemaVersion()) {
            realm.executeTransaction(Realm::migrate);
        }
        return realm;
    }

    private void migrate() {
        long oldVersion = sharedRealm.getSchemaVersion();
        long newVersion = configuration.getSchemaVersion();
        if (oldVersion < newVersion) {
            // Without a migration the stored version is just raised, and a configuration with a
            // lower version than the store passes; Realm throws RealmMigrationNeededException and
            // IllegalArgumentException for these cases.
            if (oldVersion != SharedRealm.UNVERSIONED && configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(configuration, sharedRealm), oldVersion, newVersion);
            }
            sharedRealm.setSchemaVersion(newVersion);
        }
    }

    /**
     * Runs transaction in a write transaction and commits it; if transaction throws, every change it made is undone.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, getTable(clazz));
    }

    /**
     * Stores a copy of object, its links and lists included, and returns the managed copy; the stored object with the
     * same primary key takes the new values. A managed object of this Realm is returned as it is.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // A class without a primary key is stored as a new object here, whereas Realm throws
        // IllegalArgumentException for such a class in copyToRealmOrUpdate.
        sharedRealm.checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * As copyToRealmOrUpdate, without returning the managed object; a class without a primary key always gets a
     * new object.
     */
    public void insertOrUpdate(RealmModel object) {
        sharedRealm.checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        sharedRealm.checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        sharedRealm.checkIfInTransaction();
        getTable(clazz).clear();
    }

    /**
     * An unmanaged copy of a managed object with everything it links to, usable after close.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return sharedRealm.locked(new Supplier<E>() {
            @Override
            public E get() {
                // An unmanaged or deleted object is passed on without a check, unlike Realm, which
                // throws IllegalArgumentException for it.
                return configuration.getSchemaMediator()
                        .createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
            }
        });
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> find(Table table, List<String> fieldNames, List<Object> values) {
        return sharedRealm.locked(new Supplier<List<E>>() {
            @Override
            public List<E> get() {
                return (List<E>) table.where(fieldNames, values);
            }
        });
    }

    // What the generated proxies call.

    RealmModel copyOrUpdate(ColumnInfo<?> info, RealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return store(info, object, update, cache, false);
    }

    long insert(ColumnInfo<?> info, RealmModel object, boolean update, Map<RealmModel, Long> cache) {
        return ((RealmObject) store(info, object, update, cache, true)).row.getIndex();
    }

    void insert(ColumnInfo<?> info, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            store(info, objects.next(), update, cache, true);
        }
    }

    /**
     * Writes the fields of object into a managed object of its class: the stored one with the same primary key when
     * update is set, else a new one made by the mediator. Linked objects and list elements are stored the same way.
     * cache holds what this call already stored, as the managed object (copy) or its row index (insert).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private RealmModel store(ColumnInfo<?> info, RealmModel object, boolean update, Map cache, boolean byIndex) {
        if (object instanceof RealmObject && isManagedHere((RealmObject) object)) {
            return object;
        }
        Table table = getTable(info.getModelClass());
        Object stored = cache.get(object);
        if (stored != null) {
            return stored instanceof Long ? table.getRow((Long) stored).getObject() : (RealmModel) stored;
        }
        RealmModel target = null;
        String primaryKey = info.getPrimaryKey();
        if (primaryKey != null) {
            Object key = info.get(object, primaryKey);
            List<RealmModel> found = table.where(Collections.singletonList(primaryKey), Collections.singletonList(key));
            if (!found.isEmpty() && !update) {
                throw new RealmException("Primary key value already exists: " + key);
            }
            target = found.isEmpty() ? null : found.get(0);
        }
        if (target == null) {
            Row row = table.addEmptyRow();
            target = configuration.getSchemaMediator().newInstance(info.getModelClass(), this, row, info, false, Collections.<String>emptyList());
            row.setObject(target);
        }
        cache.put(object, byIndex ? (Object) ((RealmObject) target).row.getIndex() : target);
        info.copy(object, target, true, new ColumnInfo.Linker() {
            @Override
            public RealmModel link(ColumnInfo<?> linked, RealmModel value) {
                return store(linked, value, update, cache, byIndex);
            }
        });
        return target;
    }

    private boolean isManagedHere(RealmObject object) {
        return object.row != null && object.row.getTable().getSharedRealm() == sharedRealm && object.row.isAttached();
    }
}
