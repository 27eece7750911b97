// Stands in for Realm's generated proxy of PkOwnerComment: a managed PkOwnerComment and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.pk.model.pojo.PkOwnerComment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PkOwnerCommentRealmProxy extends PkOwnerComment implements RealmObjectProxy {

    static final ColumnInfo<PkOwnerCommentRealmProxyInterface> INFO = new ColumnInfo<PkOwnerCommentRealmProxyInterface>(PkOwnerComment.class, PkOwnerComment::new, null)
            .string("commentId", PkOwnerCommentRealmProxyInterface::realmGet$commentId, PkOwnerCommentRealmProxyInterface::realmSet$commentId)
            .string("content", PkOwnerCommentRealmProxyInterface::realmGet$content, PkOwnerCommentRealmProxyInterface::realmSet$content)
            .integer("contentType", PkOwnerCommentRealmProxyInterface::realmGet$contentType, PkOwnerCommentRealmProxyInterface::realmSet$contentType)
            .integer("likeCount", PkOwnerCommentRealmProxyInterface::realmGet$likeCount, PkOwnerCommentRealmProxyInterface::realmSet$likeCount)
            .integer("unlikeCount", PkOwnerCommentRealmProxyInterface::realmGet$unlikeCount, PkOwnerCommentRealmProxyInterface::realmSet$unlikeCount)
            .longInteger("modifyTime", PkOwnerCommentRealmProxyInterface::realmGet$modifyTime, PkOwnerCommentRealmProxyInterface::realmSet$modifyTime)
            .integer("objType", PkOwnerCommentRealmProxyInterface::realmGet$objType, PkOwnerCommentRealmProxyInterface::realmSet$objType)
            .integer("orderNumber", PkOwnerCommentRealmProxyInterface::realmGet$orderNumber, PkOwnerCommentRealmProxyInterface::realmSet$orderNumber)
            .string("phoneModel", PkOwnerCommentRealmProxyInterface::realmGet$phoneModel, PkOwnerCommentRealmProxyInterface::realmSet$phoneModel)
            .integer("replyCount", PkOwnerCommentRealmProxyInterface::realmGet$replyCount, PkOwnerCommentRealmProxyInterface::realmSet$replyCount)
            .string("objId", PkOwnerCommentRealmProxyInterface::realmGet$objId, PkOwnerCommentRealmProxyInterface::realmSet$objId)
            .link("userCamp", PkUserCampRealmProxy.INFO, PkOwnerCommentRealmProxyInterface::realmGet$userCamp, PkOwnerCommentRealmProxyInterface::realmSet$userCamp)
            .longInteger("userId", PkOwnerCommentRealmProxyInterface::realmGet$userId, PkOwnerCommentRealmProxyInterface::realmSet$userId)
            .integer("userOption", PkOwnerCommentRealmProxyInterface::realmGet$userOption, PkOwnerCommentRealmProxyInterface::realmSet$userOption);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    /**
     * Returns the column info without looking at the stored table and ignores both arguments,
     * unlike Realm's generated proxy, which checks each column against the table and throws
     * RealmMigrationNeededException when they differ.
     */
    public static ColumnInfo<PkOwnerCommentRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static PkOwnerComment copyOrUpdate(Realm realm, PkOwnerComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (PkOwnerComment) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, PkOwnerComment object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, PkOwnerComment object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static PkOwnerComment createDetachedCopy(PkOwnerComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (PkOwnerComment) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static PkOwnerComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    public static PkOwnerComment createUsingJsonStream(Realm realm, JsonReader reader) {
        // Throws for every reader, unlike Realm's generated proxy, which reads the JSON stream
        // into a new managed PkOwnerComment.
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
