// Stands in for Realm's generated proxy of PkReplyComment: a managed PkReplyComment and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PkReplyCommentRealmProxy extends PkReplyComment implements RealmObjectProxy {

    static final ColumnInfo<bg> INFO = new ColumnInfo<bg>(PkReplyComment.class, PkReplyComment::new, "replyId")
            .string("commentId", bg::realmGet$commentId, bg::realmSet$commentId)
            .string("content", bg::realmGet$content, bg::realmSet$content)
            .integer("likeCount", bg::realmGet$likeCount, bg::realmSet$likeCount)
            .longInteger("modifyTime", bg::realmGet$modifyTime, bg::realmSet$modifyTime)
            .string("objId", bg::realmGet$objId, bg::realmSet$objId)
            .integer("objType", bg::realmGet$objType, bg::realmSet$objType)
            .string("replyId", bg::realmGet$replyId, bg::realmSet$replyId)
            .longInteger("replyToUcid", bg::realmGet$replyToUcid, bg::realmSet$replyToUcid)
            .longInteger("ucid", bg::realmGet$ucid, bg::realmSet$ucid)
            .integer("unlikeCount", bg::realmGet$unlikeCount, bg::realmSet$unlikeCount)
            .integer("userOption", bg::realmGet$userOption, bg::realmSet$userOption);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    public static ColumnInfo<bg> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static PkReplyComment copyOrUpdate(Realm realm, PkReplyComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (PkReplyComment) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, PkReplyComment object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, PkReplyComment object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static PkReplyComment createDetachedCopy(PkReplyComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (PkReplyComment) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static PkReplyComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    public static PkReplyComment createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
