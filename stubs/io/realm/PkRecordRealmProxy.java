// Stands in for Realm's generated proxy of PkRecord: a managed PkRecord and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.pk.model.store.PkRecord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PkRecordRealmProxy extends PkRecord implements RealmObjectProxy {

    static final ColumnInfo<PkRecordRealmProxyInterface> INFO = new ColumnInfo<PkRecordRealmProxyInterface>(PkRecord.class, PkRecord::new, null)
            .longInteger("topicId", PkRecordRealmProxyInterface::realmGet$topicId, PkRecordRealmProxyInterface::realmSet$topicId)
            .longInteger("uid", PkRecordRealmProxyInterface::realmGet$uid, PkRecordRealmProxyInterface::realmSet$uid)
            .integer("campType", PkRecordRealmProxyInterface::realmGet$campType, PkRecordRealmProxyInterface::realmSet$campType)
            .integer("status", PkRecordRealmProxyInterface::realmGet$status, PkRecordRealmProxyInterface::realmSet$status)
            .longInteger("updateTime", PkRecordRealmProxyInterface::realmGet$updateTime, PkRecordRealmProxyInterface::realmSet$updateTime);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    /**
     * Never checks the stored table, and allowExtraColumns has no effect; Realm's generated proxy
     * compares the columns and throws RealmMigrationNeededException on a mismatch.
     */
    public static ColumnInfo<PkRecordRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static PkRecord copyOrUpdate(Realm realm, PkRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (PkRecord) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, PkRecord object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, PkRecord object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static PkRecord createDetachedCopy(PkRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (PkRecord) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static PkRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    public static PkRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        // Always throws, where Realm's generated proxy builds a managed PkRecord from the JSON
        // stream.
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
