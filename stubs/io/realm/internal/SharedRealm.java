// Stands in for Realm's runtime: the in-memory store behind every Realm opened on one path, with its write lock.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

public final class SharedRealm {
    public static final long UNVERSIONED = -1;

    private static final Map<String, SharedRealm> STORES = new HashMap<>();

    private final Map<String, Table> tables = new HashMap<>();
    /**
     * Held by a thread for its whole write transaction, and briefly by readers.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private long schemaVersion = UNVERSIONED;

    private SharedRealm() {
    }

    /**
     * The one store of this path; it lives as long as the process.
     */
    public static synchronized SharedRealm getInstance(String path) {
        SharedRealm store = STORES.get(path);
        if (store == null) {
            store = new SharedRealm();
            STORES.put(path, store);
        }
        return store;
    }

    /**
     * The table of the model class the column info describes; made on first use.
     */
    public Table createTable(ColumnInfo<?> columnInfo) {
        return locked(new Supplier<Table>() {
            @Override
            public Table get() {
                Table table = tables.get(columnInfo.getTableName());
                if (table == null) {
                    table = new Table(SharedRealm.this, columnInfo);
                    tables.put(columnInfo.getTableName(), table);
                }
                return table;
            }
        });
    }

    /**
     * Runs action under the lock, so it sees no half-done write transaction of another thread.
     */
    public <T> T locked(Supplier<T> action) {
        // Readers wait here for a writer's commit, while Realm readers never block and see the
        // last committed version.
        lock.lock();
        try {
            return action.get();
        } finally {
            lock.unlock();
        }
    }

    public void beginTransaction() {
        if (lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        for (Table table : tables.values()) {
            table.keepState();
        }
    }

    public void commitTransaction() {
        for (Table table : tables.values()) {
            table.dropState();
        }
        // Without a running transaction, unlock throws IllegalMonitorStateException here, while
        // Realm throws IllegalStateException.
        lock.unlock();
    }

    /**
     * Puts back the rows and values the tables had when the transaction began.
     */
    public void cancelTransaction() {
        for (Table table : tables.values()) {
            table.restoreState();
        }
        // Without a running transaction, unlock throws IllegalMonitorStateException here, while
        // Realm throws IllegalStateException.
        lock.unlock();
    }

    public boolean isInTransaction() {
        return lock.isHeldByCurrentThread();
    }

    public void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }
}
