/*
 * Persists PkStats as PkRecord rows in the SNS Realm, converting between the two on every call.
 * Each call opens its own Realm and closes it before returning.
 */
package com.ct.rantu.sns.pk.model.store;

import com.ct.rantu.sns.SnsRealmConfig;
import com.ct.rantu.sns.pk.model.pojo.PkStats;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Pk store，基于 Realm 实现
 */
public class RealmPkStore implements PkStore {

    /**
    * Realm 配置
    */
    private RealmConfiguration realmConfig;

    /**
     * The configuration is read once here and reused for every open.
     */
    public RealmPkStore() {
        SnsRealmConfig snsRealmConfig = new SnsRealmConfig();
        realmConfig = snsRealmConfig.getConfiguration();
    }

    @Override
    public PkStats findByTopicAndUid(long topicId, long uid) {
        Realm realm = openRealm();
        // save keeps one record per topicId and uid.
        PkRecord pkRecord = realm.where(PkRecord.class).equalTo("topicId", topicId)
                .equalTo("uid", uid).findFirst();

        PkStats pkStats = null;
        if (pkRecord != null) {
            // Copied into a plain PkStats before close, since a managed PkRecord cannot be read
            // once its Realm is closed.
            pkStats = toStats(pkRecord);
        }

        realm.close();
        return pkStats;
    }

    @Override
    public void save(PkStats pkStats) {
        PkRecord pkRecord = toRecord(pkStats);
        Realm realm = openRealm();
        realm.beginTransaction();
        // One record per topic and user: the new one replaces any earlier.
        realm.where(PkRecord.class).equalTo("topicId", pkRecord.getTopicId()).equalTo("uid", pkRecord.getUid()).findAll().deleteAllFromRealm();
        // Delete and insert sit in one transaction, so they commit together.
        realm.insertOrUpdate(pkRecord);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns a Realm reference each time; the caller must close it.
     */
    private Realm openRealm() {
        return Realm.getInstance(realmConfig);
    }

    /**
     * Field-by-field copy; pkStats must be non-null.
     */
    private PkRecord toRecord(PkStats pkStats) {
        PkRecord pkRecord = new PkRecord();
        pkRecord.setUid(pkStats.getUid());
        pkRecord.setCampType(pkStats.getCampType());
        pkRecord.setUpdateTime(pkStats.getUpdateTime());
        pkRecord.setStatus(pkStats.getStatus());
        pkRecord.setTopicId(pkStats.getTopicId());
        return pkRecord;
    }

    private PkStats toStats(PkRecord pkRecord) {
        // topicId and uid go through the PkStats constructor, and the other three through setters.
        PkStats pkStats = new PkStats(pkRecord.getTopicId(), pkRecord.getUid());
        pkStats.setCampType(pkRecord.getCampType());
        pkStats.setUpdateTime(pkRecord.getUpdateTime());
        pkStats.setStatus(pkRecord.getStatus());
        return pkStats;
    }

}
