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
            .string("commentId", PkCommentRealmProxyInterface::b, PkCommentRealmProxyInterface::a)
            .string("content", PkCommentRealmProxyInterface::c, PkCommentRealmProxyInterface::b)
            .integer("contentType", PkCommentRealmProxyInterface::d, PkCommentRealmProxyInterface::a)
            .integer("likeCount", PkCommentRealmProxyInterface::e, PkCommentRealmProxyInterface::b)
            .integer("replyCount", PkCommentRealmProxyInterface::k, PkCommentRealmProxyInterface::e)
            .longInteger("modifyTime", PkCommentRealmProxyInterface::f, PkCommentRealmProxyInterface::b)
            .integer("orderNumber", PkCommentRealmProxyInterface::i, PkCommentRealmProxyInterface::d)
            .integer("status", PkCommentRealmProxyInterface::h, PkCommentRealmProxyInterface::c)
            .integer("unlikeCount", PkCommentRealmProxyInterface::l, PkCommentRealmProxyInterface::f)
            .string("objId", PkCommentRealmProxyInterface::g, PkCommentRealmProxyInterface::c)
            .string("phoneModel", PkCommentRealmProxyInterface::j, PkCommentRealmProxyInterface::d)
            .integer("userAttitude", PkCommentRealmProxyInterface::n, PkCommentRealmProxyInterface::g)
            .longInteger("userId", PkCommentRealmProxyInterface::o, PkCommentRealmProxyInterface::c)
            .integer("extraCount", PkCommentRealmProxyInterface::p, PkCommentRealmProxyInterface::h)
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
            .link("userCamp", PkUserCampRealmProxy.INFO, PkCommentRealmProxyInterface::m, PkCommentRealmProxyInterface::a);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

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

    public static PkComment createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
