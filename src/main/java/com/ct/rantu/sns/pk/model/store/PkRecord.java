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
        return f();
    }

    public void setTopicId(long topicId) {
        // d is overloaded: a long argument sets topicId and an int argument sets status.
        d(topicId);
    }

    public long getUid() {
        return g();
    }

    public void setUid(long uid) {
        e(uid);
    }

    public int getCampType() {
        return h();
    }

    public void setCampType(int campType) {
        c(campType);
    }

    public int getStatus() {
        return i();
    }

    public void setStatus(int status) {
        // The int argument selects d(int), which writes status, not topicId.
        d(status);
    }

    public long getUpdateTime() {
        return j();
    }

    public void setUpdateTime(long updateTime) {
        f(updateTime);
    }

    @Override
    public void c(int campType) {
        this.campType = campType;
    }

    @Override
    public void d(int status) {
        this.status = status;
    }

    @Override
    public void d(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public void e(long uid) {
        this.uid = uid;
    }

    @Override
    public long f() {
        return topicId;
    }

    @Override
    public void f(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public long g() {
        return uid;
    }

    @Override
    public int h() {
        return campType;
    }

    @Override
    public int i() {
        return status;
    }

    @Override
    public long j() {
        return updateTime;
    }
}
