/*
 * Holds a user's camp in a PK topic as a Realm object, with the same five fields mapped from three
 * response DTO types. The constructor and copy assign through the realmSet$ accessors, and each
 * from overload passes its DTO's fields to that constructor.
 */
package com.ct.rantu.sns.pk.model.pojo;

import cn.ninegame.maso.annotation.ModelRef;

import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListResponse;

import io.realm.RealmObject;
import io.realm.PkUserCampRealmProxyInterface;

/**
 * pk参与的用户阵营
 */
@ModelRef
public class PkUserCamp extends RealmObject implements PkUserCampRealmProxyInterface {

    /**
     * 阵营id
     */
    public long campId;

    /**
     * 阵营类型
     */
    public int campType;

    /**
     * 用户阵营id
     */
    public long id;

    /**
     * 话题id
     */
    public long topicId;

    /**
     * 用户UCID
     */
    public long ucid;

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public PkUserCamp() {}

    /**
     * Arguments map by position: campId, campType, id, topicId, ucid; only campType is an int.
     */
    public PkUserCamp(long campId, int campType, long id, long topicId, long ucid) {
        this.realmSet$campId(campId);
        this.realmSet$campType(campType);
        this.realmSet$id(id);
        this.realmSet$topicId(topicId);
        this.realmSet$ucid(ucid);
    }

    /**
     * Copies all five fields from src into dest, keeping dest as the same object; does nothing if
     * either is null.
     */
    public static void copy(PkUserCamp src, PkUserCamp dest) {
        if (src == null || dest == null) {
            return;
        }

        dest.realmSet$campId(src.realmGet$campId());
        dest.realmSet$campType(src.realmGet$campType());
        dest.realmSet$id(src.realmGet$id());
        dest.realmSet$topicId(src.realmGet$topicId());
        dest.realmSet$ucid(src.realmGet$ucid());
    }

    /**
     * Each from overload reads every DTO field directly, so the DTO must be non-null; the three
     * differ only in parameter type.
     */
    public static PkUserCamp from(GetListResponse.ResponseDataListUsercamp usercamp) {
        return new PkUserCamp(usercamp.campId, usercamp.campType, usercamp.id, usercamp.topicId, usercamp.ucid);
    }
    
    public static PkUserCamp from(GetListResponse.ResponseDataOwnercommentUsercamp usercamp) {
        return new PkUserCamp(usercamp.campId, usercamp.campType, usercamp.id, usercamp.topicId, usercamp.ucid);
    }

    public static PkUserCamp from(GetDetailResponse.ResponseDataUsercamp usercamp) {
        return new PkUserCamp(usercamp.campId, usercamp.campType, usercamp.id, usercamp.topicId, usercamp.ucid);
    }

    /**
     * These accessors implement PkUserCampRealmProxyInterface. The constructor and copy use them
     * rather than the fields.
     */
    @Override
    public long realmGet$campId() {
        // In a Realm-managed camp the proxy subclass overrides these accessors to read stored
        // values.
        return campId;
    }

    @Override
    public int realmGet$campType() {
        return campType;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$topicId() {
        return topicId;
    }

    @Override
    public long realmGet$ucid() {
        return ucid;
    }

    /**
     * Setters on a managed camp require an open Realm write transaction.
     */
    @Override
    public void realmSet$campId(long campId) {
        this.campId = campId;
    }

    @Override
    public void realmSet$campType(int campType) {
        this.campType = campType;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$topicId(long topicId) {
        this.topicId = topicId;
    }

    @Override
    public void realmSet$ucid(long ucid) {
        this.ucid = ucid;
    }
}
