/*
 * Parcelable public profile of one user. UserModel builds one holding only a uid for users it has
 * not saved, so the nickname and avatar may be null. Only uid, nickname and avatar have getters,
 * and these are what UserDetail, UserInfo and the renderers read.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The public profile of a user: uid, nickname, avatar, gender and rtId.
 */
public class UserSummary implements Parcelable {

    private long uid;
    private String nickname;
    private String avatarUrl;
    private int gender;
    private String rtId;

    public UserSummary() {
    }

    /**
     * Mirrors writeToParcel: uid, nickname, avatarUrl, gender, rtId, in that order. Reordering one
     * side without the other corrupts every later field.
     */
    protected UserSummary(Parcel in) {
        uid = in.readLong();
        nickname = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        rtId = in.readString();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The uid is written with writeLong to keep the full 64-bit value, matching the readLong
        // in the parcel constructor.
        dest.writeLong(uid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        dest.writeString(rtId);
    }

    /**
     * UserDetail's readParcelable reaches this through UserSummary's class loader.
     */
    public static final Creator<UserSummary> CREATOR = new Creator<UserSummary>() {
        @Override
        public UserSummary createFromParcel(Parcel in) {
            return new UserSummary(in);
        }

        @Override
        public UserSummary[] newArray(int size) {
            return new UserSummary[size];
        }
    };
}
