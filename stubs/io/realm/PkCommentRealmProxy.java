// Stands in for Realm's generated proxy of PkComment: a managed PkComment and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;

import org.json.JSONObject;

public class PkCommentRealmProxy extends PkComment implements RealmObjectProxy {

    static final ColumnInfo<PkCommentRealmProxyInterface> INFO = new ColumnInfo<PkCommentRealmProxyInterface>(PkComment.class, PkComment::new, null)
            .string("commentId", PkCommentRealmProxyInterface::realmGet$commentId, PkCommentRealmProxyInterface::realmSet$commentId)
            .string("content", PkCommentRealmProxyInterface::realmGet$content, PkCommentRealmProxyInterface::realmSet$content)
            .integer("contentType", PkCommentRealmProxyInterface::realmGet$contentType, PkCommentRealmProxyInterface::realmSet$contentType)
            .integer("likeCount", PkCommentRealmProxyInterface::realmGet$likeCount, PkCommentRealmProxyInterface::realmSet$likeCount)
            .integer("replyCount", PkCommentRealmProxyInterface::realmGet$replyCount, PkCommentRealmProxyInterface::realmSet$replyCount)
            .longInteger("modifyTime", PkCommentRealmProxyInterface::realmGet$modifyTime, PkCommentRealmProxyInterface::realmSet$modifyTime)
            .integer("orderNumber", PkCommentRealmProxyInterface::realmGet$orderNumber, PkCommentRealmProxyInterface::realmSet$orderNumber)
            .integer("status", PkCommentRealmProxyInterface::realmGet$status, PkCommentRealmProxyInterface::realmSet$status)
            .integer("unlikeCount", PkCommentRealmProxyInterface::realmGet$unlikeCount, PkCommentRealmProxyInterface::realmSet$unlikeCount)
            .string("objId", PkCommentRealmProxyInterface::realmGet$objId, PkCommentRealmProxyInterface::realmSet$objId)
            .string("phoneModel", PkCommentRealmProxyInterface::realmGet$phoneModel, PkCommentRealmProxyInterface::realmSet$phoneModel)
            .integer("userAttitude", PkCommentRealmProxyInterface::realmGet$userAttitude, PkCommentRealmProxyInterface::realmSet$userAttitude)
            .longInteger("userId", PkCommentRealmProxyInterface::realmGet$userId, PkCommentRealmProxyInterface::realmSet$userId)
            .integer("extraCount", PkCommentRealmProxyInterface::realmGet$extraCount, PkCommentRealmProxyInterface::realmSet$extraCount)
            // PkComment has no accessor for sortType; the proxy reads and writes the field itself.
            .integer("sortType", new Function<PkCommentRealmProxyInterface, Object>() {
                @Override
                public Object apply(PkCommentRealmProxyInterface comment) {
                    return ((PkComment) comment).sortType;
                }
            }, new ObjIntConsumer<PkCommentRealmProxyInterface>() {
                @Override
                public void accept(PkCommentRealmProxyInterface comment, int sortType) {
                    ((PkComment) comment).sortType = sortType;
                }
            })
            .link("userCamp", PkUserCampRealmProxy.INFO, PkCommentRealmProxyInterface::realmGet$userCamp, PkCommentRealmProxyInterface::realmSet$userCamp);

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
    public static ColumnInfo<PkCommentRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static PkComment copyOrUpdate(Realm realm, PkComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (PkComment) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, PkComment object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, PkComment object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static PkComment createDetachedCopy(PkComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (PkComment) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static PkComment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    /**
     * Always throws here, unlike Realm's generated proxy, which reads the object's fields from the
     * JSON stream and creates it in the Realm.
     */
    public static PkComment createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
