// Stands in for Realm's generated proxy of CommunityReview: a managed CommunityReview and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommunityReviewRealmProxy extends CommunityReview implements RealmObjectProxy {

    static final ColumnInfo<CommunityReviewRealmProxyInterface> INFO = new ColumnInfo<CommunityReviewRealmProxyInterface>(CommunityReview.class, CommunityReview::new, "recordId")
            .string("recordId", CommunityReviewRealmProxyInterface::realmGet$recordId, CommunityReviewRealmProxyInterface::realmSet$recordId)
            .longInteger("reviewId", CommunityReviewRealmProxyInterface::realmGet$reviewId, CommunityReviewRealmProxyInterface::realmSet$reviewId)
            .integer("gameId", CommunityReviewRealmProxyInterface::realmGet$gameId, CommunityReviewRealmProxyInterface::realmSet$gameId)
            .string("gameName", CommunityReviewRealmProxyInterface::realmGet$gameName, CommunityReviewRealmProxyInterface::realmSet$gameName)
            .string("content", CommunityReviewRealmProxyInterface::realmGet$content, CommunityReviewRealmProxyInterface::realmSet$content)
            .integer("contentType", CommunityReviewRealmProxyInterface::realmGet$contentType, CommunityReviewRealmProxyInterface::realmSet$contentType)
            .integer("likeCount", CommunityReviewRealmProxyInterface::realmGet$likeCount, CommunityReviewRealmProxyInterface::realmSet$likeCount)
            .integer("unlikeCount", CommunityReviewRealmProxyInterface::realmGet$unlikeCount, CommunityReviewRealmProxyInterface::realmSet$unlikeCount)
            .longInteger("createTime", CommunityReviewRealmProxyInterface::realmGet$createTime, CommunityReviewRealmProxyInterface::realmSet$createTime)
            .longInteger("modifyTime", CommunityReviewRealmProxyInterface::realmGet$modifyTime, CommunityReviewRealmProxyInterface::realmSet$modifyTime)
            .string("phoneModel", CommunityReviewRealmProxyInterface::realmGet$phoneModel, CommunityReviewRealmProxyInterface::realmSet$phoneModel)
            .integer("replyCount", CommunityReviewRealmProxyInterface::realmGet$replyCount, CommunityReviewRealmProxyInterface::realmSet$replyCount)
            .integer("userAttitude", CommunityReviewRealmProxyInterface::realmGet$userAttitude, CommunityReviewRealmProxyInterface::realmSet$userAttitude)
            .string("reviewTitle", CommunityReviewRealmProxyInterface::realmGet$reviewTitle, CommunityReviewRealmProxyInterface::realmSet$reviewTitle)
            .longInteger("userId", CommunityReviewRealmProxyInterface::realmGet$userId, CommunityReviewRealmProxyInterface::realmSet$userId)
            .list("tagInfos", TagInfoRealmProxy.INFO, CommunityReviewRealmProxyInterface::realmGet$tagInfos, CommunityReviewRealmProxyInterface::realmSet$tagInfos)
            .list("dimensionScores", DimensionScoreRealmProxy.INFO, CommunityReviewRealmProxyInterface::realmGet$dimensionScores, CommunityReviewRealmProxyInterface::realmSet$dimensionScores)
            .list("additionReviews", AdditionReviewRealmProxy.INFO, CommunityReviewRealmProxyInterface::realmGet$additionReviews, CommunityReviewRealmProxyInterface::realmSet$additionReviews);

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
    public static ColumnInfo<CommunityReviewRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static CommunityReview copyOrUpdate(Realm realm, CommunityReview object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (CommunityReview) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, CommunityReview object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CommunityReview object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static CommunityReview createDetachedCopy(CommunityReview realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (CommunityReview) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static CommunityReview createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    /**
     * Always throws here, unlike Realm's generated proxy, which reads the object's fields from the
     * JSON stream and creates it in the Realm.
     */
    public static CommunityReview createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
