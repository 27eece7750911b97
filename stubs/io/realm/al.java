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

public class al extends CommunityReview implements RealmObjectProxy {

    static final ColumnInfo<am> INFO = new ColumnInfo<am>(CommunityReview.class, CommunityReview::new, "recordId")
            .string("recordId", am::b, am::a)
            .longInteger("reviewId", am::c, am::b)
            .integer("gameId", am::d, am::a)
            .string("gameName", am::e, am::b)
            .string("content", am::g, am::c)
            .integer("contentType", am::f, am::b)
            .integer("likeCount", am::h, am::c)
            .integer("unlikeCount", am::m, am::e)
            .longInteger("createTime", am::i, am::c)
            .longInteger("modifyTime", am::j, am::d)
            .string("phoneModel", am::k, am::d)
            .integer("replyCount", am::l, am::d)
            .integer("userAttitude", am::n, am::f)
            .string("reviewTitle", am::o, am::e)
            .longInteger("userId", am::p, am::e)
            .list("tagInfos", en.INFO, am::q, am::a)
            .list("dimensionScores", el.INFO, am::r, am::b)
            .list("additionReviews", ej.INFO, am::s, am::c);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    public static ColumnInfo<am> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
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

    public static CommunityReview createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
