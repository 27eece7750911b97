// Stands in for Realm's generated proxy of DimensionScore: a managed DimensionScore and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DimensionScoreRealmProxy extends DimensionScore implements RealmObjectProxy {

    static final ColumnInfo<DimensionScoreRealmProxyInterface> INFO = new ColumnInfo<DimensionScoreRealmProxyInterface>(DimensionScore.class, DimensionScore::new, null)
            .longInteger("dimensionId", DimensionScoreRealmProxyInterface::realmGet$dimensionId, DimensionScoreRealmProxyInterface::realmSet$dimensionId)
            .string("name", DimensionScoreRealmProxyInterface::realmGet$name, DimensionScoreRealmProxyInterface::realmSet$name)
            .string("score", DimensionScoreRealmProxyInterface::realmGet$score, DimensionScoreRealmProxyInterface::realmSet$score);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    /**
     * Returns the column info without looking at the stored table, unlike Realm's generated proxy,
     * which throws RealmMigrationNeededException when the table is missing or its columns differ
     * from the model.
     */
    public static ColumnInfo<DimensionScoreRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static DimensionScore copyOrUpdate(Realm realm, DimensionScore object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (DimensionScore) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, DimensionScore object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, DimensionScore object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static DimensionScore createDetachedCopy(DimensionScore realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (DimensionScore) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static DimensionScore createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    /**
     * Always throws here, unlike Realm's generated proxy, which reads the object's fields from the
     * JSON stream and creates it in the Realm.
     */
    public static DimensionScore createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
