// Stands in for Realm's runtime: what Realm and DynamicRealm share, a configuration and the store it opens.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.List;

public abstract class BaseRealm {

    /**
     * Hands the row to a proxy while the mediator constructs it.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;

    BaseRealm(RealmConfiguration configuration, SharedRealm sharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
    }

    /**
     * Waits for any other thread's write transaction to end, then starts this thread's.
     */
    public void beginTransaction() {
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        sharedRealm.commitTransaction();
    }

    /**
     * Undoes every change made since beginTransaction.
     */
    public void cancelTransaction() {
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        return sharedRealm.isInTransaction();
    }

    /**
     * Cancels a write transaction left open; the stored data stays for the next getInstance.
     */
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
    }

    static final class RealmObjectContext {
        private Row row;

        /**
         * Only the row is kept: the other values serve Realm's native row access, which this store does not have.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo<?> columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.row = row;
        }

        public Row getRow() {
            return row;
        }

        public void clear() {
            row = null;
        }
    }
}
