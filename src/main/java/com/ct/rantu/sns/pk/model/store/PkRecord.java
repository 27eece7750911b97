/*
 * Stores one user's PK state for a topic as a Realm row, read and written by RealmPkStore. Its
 * private fields are reached only through the getters and setters, which go through the
 * realmGet$/realmSet$ pairs. There is no primary key; RealmPkStore.save keeps one row per topicId
 * and uid by deleting matches before inserting.
 */
package com.ct.rantu.sns.pk.model.store;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.PkRecordRealmProxyInterface;

/**
 * pk 的数据存储对象
 */
public class PkRecord extends RealmObject implements PkRecordRealmProxyInterface{

    /**
     * topic的ID
     */
    @Index
    private long topicId;

    /**
     * User 的 ID
     */
    @Index
    private long uid;

    /**
     * 用户阵营id
     */
    private int campType;

    /**
     * 用户PK状态
     */
    private int status;

    /**
     * 更新时间
     */
    private long updateTime;

    public long getTopicId() {
        return realmGet$topicId();
    }

    public void setTopicId(long topicId) {
        realmSet$topicId(topicId);
    }

    public long getUid() {
        return realmGet$uid();
    }

    public void setUid(long uid) {
        realmSet$uid(uid);
    }

    /**
     * Copied to and from PkStats by RealmPkStore without any checks.
     */
    public int getCampType() {
        return realmGet$campType();
    }

    public void setCampType(int campType) {
        realmSet$campType(campType);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    /**
     * On a managed record Realm's proxy overrides these accessors to use stored values.
     */
    @Override
    public void realmSet$campType(int campType) {
        this.campType = campType;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$topicId(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override
    public long realmGet$topicId() {
        return topicId;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public int realmGet$campType() {
        return campType;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }
}
