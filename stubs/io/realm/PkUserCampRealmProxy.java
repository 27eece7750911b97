// Stands in for Realm's generated proxy of PkUserCamp: a managed PkUserCamp and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.pk.model.pojo.PkUserCamp;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PkUserCampRealmProxy extends PkUserCamp implements RealmObjectProxy {

    static final ColumnInfo<PkUserCampRealmProxyInterface> INFO = new ColumnInfo<PkUserCampRealmProxyInterface>(PkUserCamp.class, PkUserCamp::new, null)
            .longInteger("campId", PkUserCampRealmProxyInterface::realmGet$campId, PkUserCampRealmProxyInterface::realmSet$campId)
            .integer("campType", PkUserCampRealmProxyInterface::realmGet$campType, PkUserCampRealmProxyInterface::realmSet$campType)
            .longInteger("id", PkUserCampRealmProxyInterface::realmGet$id, PkUserCampRealmProxyInterface::realmSet$id)
            .longInteger("topicId", PkUserCampRealmProxyInterface::realmGet$topicId, PkUserCampRealmProxyInterface::realmSet$topicId)
            .longInteger("ucid", PkUserCampRealmProxyInterface::realmGet$ucid, PkUserCampRealmProxyInterface::realmSet$ucid);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    /**
     * No column of the stored table is checked here and allowExtraColumns is ignored, unlike
     * Realm's generated proxy, which throws RealmMigrationNeededException on a mismatch.
     */
    public static ColumnInfo<PkUserCampRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static PkUserCamp copyOrUpdate(Realm realm, PkUserCamp object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (PkUserCamp) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, PkUserCamp object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, PkUserCamp object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static PkUserCamp createDetachedCopy(PkUserCamp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (PkUserCamp) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static PkUserCamp createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    public static PkUserCamp createUsingJsonStream(Realm realm, JsonReader reader) {
        // Always throws, where Realm's generated proxy creates a managed PkUserCamp from the JSON
        // stream.
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
