// Stands in for Realm's generated proxy of AdditionReview: a managed AdditionReview and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdditionReviewRealmProxy extends AdditionReview implements RealmObjectProxy {

    static final ColumnInfo<AdditionReviewRealmProxyInterface> INFO = new ColumnInfo<AdditionReviewRealmProxyInterface>(AdditionReview.class, AdditionReview::new, null)
            .longInteger("additionId", AdditionReviewRealmProxyInterface::realmGet$additionId, AdditionReviewRealmProxyInterface::realmSet$additionId)
            .string("content", AdditionReviewRealmProxyInterface::realmGet$content, AdditionReviewRealmProxyInterface::realmSet$content)
            .integer("contentType", AdditionReviewRealmProxyInterface::realmGet$contentType, AdditionReviewRealmProxyInterface::realmSet$contentType)
            .longInteger("createTime", AdditionReviewRealmProxyInterface::realmGet$createTime, AdditionReviewRealmProxyInterface::realmSet$createTime)
            .integer("gameId", AdditionReviewRealmProxyInterface::realmGet$gameId, AdditionReviewRealmProxyInterface::realmSet$gameId)
            .longInteger("modifyTime", AdditionReviewRealmProxyInterface::realmGet$modifyTime, AdditionReviewRealmProxyInterface::realmSet$modifyTime)
            .longInteger("reviewId", AdditionReviewRealmProxyInterface::realmGet$reviewId, AdditionReviewRealmProxyInterface::realmSet$reviewId);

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
    public static ColumnInfo<AdditionReviewRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static AdditionReview copyOrUpdate(Realm realm, AdditionReview object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (AdditionReview) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, AdditionReview object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, AdditionReview object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static AdditionReview createDetachedCopy(AdditionReview realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (AdditionReview) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static AdditionReview createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    /**
     * Always throws here, unlike Realm's generated proxy, which reads the object's fields from the
     * JSON stream and creates it in the Realm.
     */
    public static AdditionReview createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
