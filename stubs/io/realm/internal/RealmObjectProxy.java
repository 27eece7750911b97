// Stands in for Realm's runtime: the type every generated proxy (managed model object) has.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    /**
     * A detached copy made while copying a graph out of a Realm, with the least depth it was reached at.
     */
    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
