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

    static final ColumnInfo<be> INFO = new ColumnInfo<be>(PkOwnerComment.class, PkOwnerComment::new, null)
            .string("commentId", be::realmGet$commentId, be::realmSet$commentId)
            .string("content", be::realmGet$content, be::realmSet$content)
            .integer("contentType", be::realmGet$contentType, be::realmSet$contentType)
            .integer("likeCount", be::realmGet$likeCount, be::realmSet$likeCount)
            .integer("unlikeCount", be::realmGet$unlikeCount, be::realmSet$unlikeCount)
            .longInteger("modifyTime", be::realmGet$modifyTime, be::realmSet$modifyTime)
            .integer("objType", be::realmGet$objType, be::realmSet$objType)
            .integer("orderNumber", be::realmGet$orderNumber, be::realmSet$orderNumber)
            .string("phoneModel", be::realmGet$phoneModel, be::realmSet$phoneModel)
            .integer("replyCount", be::realmGet$replyCount, be::realmSet$replyCount)
            .string("objId", be::realmGet$objId, be::realmSet$objId)
            .link("userCamp", PkUserCampRealmProxy.INFO, be::realmGet$userCamp, be::realmSet$userCamp)
            .longInteger("userId", be::realmGet$userId, be::realmSet$userId)
            .integer("userOption", be::realmGet$userOption, be::realmSet$userOption);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    public static ColumnInfo<be> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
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
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
