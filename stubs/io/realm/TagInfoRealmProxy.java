// Stands in for Realm's generated proxy of TagInfo: a managed TagInfo and its columns.
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TagInfoRealmProxy extends TagInfo implements RealmObjectProxy {

    static final ColumnInfo<TagInfoRealmProxyInterface> INFO = new ColumnInfo<TagInfoRealmProxyInterface>(TagInfo.class, TagInfo::new, null)
            .integer("tagId", TagInfoRealmProxyInterface::realmGet$tagId, TagInfoRealmProxyInterface::realmSet$tagId)
            .string("tagName", TagInfoRealmProxyInterface::realmGet$tagName, TagInfoRealmProxyInterface::realmSet$tagName)
            .integer("tagType", TagInfoRealmProxyInterface::realmGet$tagType, TagInfoRealmProxyInterface::realmSet$tagType)
            .string("tagUrl", TagInfoRealmProxyInterface::realmGet$tagUrl, TagInfoRealmProxyInterface::realmSet$tagUrl)
            .string("typeName", TagInfoRealmProxyInterface::realmGet$typeName, TagInfoRealmProxyInterface::realmSet$typeName);

    public static Table initTable(SharedRealm sharedRealm) {
        return sharedRealm.createTable(INFO);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return realmSchema.create(INFO.getClassName());
    }

    public static ColumnInfo<TagInfoRealmProxyInterface> validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // This checks nothing and ignores both arguments, while Realm's generated validateTable
        // compares the stored columns with the model and throws RealmMigrationNeededException on a
        // mismatch.
        return INFO;
    }

    public static List<String> getFieldNames() {
        return INFO.getFieldNames();
    }

    public static String getTableName() {
        return INFO.getTableName();
    }

    public static TagInfo copyOrUpdate(Realm realm, TagInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (TagInfo) realm.copyOrUpdate(INFO, object, update, cache);
    }

    public static long insert(Realm realm, TagInfo object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, TagInfo object, Map<RealmModel, Long> cache) {
        return realm.insert(INFO, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        realm.insert(INFO, objects, true, cache);
    }

    public static TagInfo createDetachedCopy(TagInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return (TagInfo) INFO.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    /**
     * JSON import is not part of this stand-in (the app imports no JSON into Realm).
     */
    public static TagInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("createOrUpdateUsingJsonObject");
    }

    public static TagInfo createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("createUsingJsonStream");
    }
}
