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

    static final ColumnInfo<PkReplyCommentRealmProxyInterface> INFO = new ColumnInfo<PkReplyCommentRealmProxyInterface>(PkReplyComment.class, PkReplyComment::new, "replyId")
            .string("commentId", PkReplyCommentRealmProxyInterface::realmGet$commentId, PkReplyCommentRealmProxyInterface::realmSet$commentId)
            .string("content", PkReplyCommentRealmProxyInterface::realmGet$content, PkReplyCommentRealmProxyInterface::realmSet$content)
            .integer("likeCount", PkReplyCommentRealmProxyInterface::realmGet$likeCount, PkReplyCommentRealmProxyInterface::realmSet$likeCount)
            .longInteger("modifyTime", PkReplyCommentRealmProxyInterface::realmGet$modifyTime, PkReplyCommentRealmProxyInterface::realmSet$modifyTime)
            .string("objId", PkReplyCommentRealmProxyInterface::realmGet$objId, PkReplyCommentRealmProxyInterface::realmSet$objId)
            .integer("objType", PkReplyCommentRealmProxyInterface::realmGet$objType, PkReplyCommentRealmProxyInterface::realmSet$objType)
            .string("replyId", PkReplyCommentRealmProxyInterface::realmGet$replyId, PkReplyCommentRealmProxyInterface::realmSet$replyId)
            .longInteger("replyToUcid", PkReplyCommentRealmProxyInterface::realmGet$replyToUcid, PkReplyCommentRealmProxyInterface::realmSet$replyToUcid)
            .longInteger("ucid", PkReplyCommentRealmProxyInterface::realmGet$ucid, PkReplyCommentRealmProxyInterface::realmSet$ucid)
            .integer("unlikeCount", PkReplyCommentRealmProxyInterface::realmGet$unlikeCount, PkReplyCommentRealmProxyInterface::realmSet$unlikeCount)
            .integer("userOption", PkReplyCommentRealmProxyInterface::realmGet$userOption, PkReplyCommentRealmProxyInterface::realmSet$userOption);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    /**
     * Hands back the column info as it is, with no check of the table; Realm's generated proxy
     * throws RealmMigrationNeededException when a column, its type or the primary key differs.
     */
    public static ColumnInfo<PkReplyCommentRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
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
        // Throws for every reader, unlike Realm's generated proxy, which reads the JSON stream
        // into a new managed PkReplyComment.
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
