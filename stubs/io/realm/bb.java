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

public class bb extends PkComment implements RealmObjectProxy {

    static final ColumnInfo<bc> INFO = new ColumnInfo<bc>(PkComment.class, PkComment::new, null)
            .string("commentId", bc::b, bc::a)
            .string("content", bc::c, bc::b)
            .integer("contentType", bc::d, bc::a)
            .integer("likeCount", bc::e, bc::b)
            .integer("replyCount", bc::k, bc::e)
            .longInteger("modifyTime", bc::f, bc::b)
            .integer("orderNumber", bc::i, bc::d)
            .integer("status", bc::h, bc::c)
            .integer("unlikeCount", bc::l, bc::f)
            .string("objId", bc::g, bc::c)
            .string("phoneModel", bc::j, bc::d)
            .integer("userAttitude", bc::n, bc::g)
            .longInteger("userId", bc::o, bc::c)
            .integer("extraCount", bc::p, bc::h)
            // PkComment has no accessor for sortType; the proxy reads and writes the field itself.
            .integer("sortType", new Function<bc, Object>() {
                @Override
                public Object apply(bc comment) {
                    return ((PkComment) comment).sortType;
                }
            }, new ObjIntConsumer<bc>() {
                @Override
                public void accept(bc comment, int sortType) {
                    ((PkComment) comment).sortType = sortType;
                }
            })
            .link("userCamp", PkUserCampRealmProxy.INFO, bc::m, bc::a);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    public static ColumnInfo<bc> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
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
