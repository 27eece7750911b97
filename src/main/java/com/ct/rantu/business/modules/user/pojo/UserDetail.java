/*
 * Parcelable profile that pairs a UserSummary with the user's equipment list; the uid lives only
 * in the summary. UserModel keys saved details by getUid, and UserInfo and UserService read the
 * summary for names and avatars.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * A user's profile: the summary and the equipment list. The uid is the summary's; a detail
 * without a summary has uid 0.
 */
public class UserDetail implements Parcelable {

    private UserSummary summary;

    /**
     * Kept as given; callers hand in read-only lists.
     */
    private List<Equipment> equipments;

    public UserDetail() {
    }

    protected UserDetail(Parcel in) {
        // Passing UserSummary's own class loader lets Android find its CREATOR; a null summary
        // written by writeParcelable reads back as null.
        summary = in.readParcelable(UserSummary.class.getClassLoader());
        List<Equipment> list = in.createTypedArrayList(Equipment.CREATOR);
        // A null list written by writeTypedList comes back null, and a non-null one is wrapped
        // read-only, so a detail rebuilt from a Parcel rejects changes to its list.
        equipments = list != null ? Collections.unmodifiableList(list) : null;
    }

    /**
     * Example: a detail built by UserModel for an unknown uid 42 reports 42 here, and a detail
     * never given a summary reports 0.
     */
    public long getUid() {
        return summary != null ? summary.getUid() : 0;
    }

    public UserSummary getSummary() {
        return summary;
    }

    public void setSummary(UserSummary summary) {
        this.summary = summary;
    }

    public List<Equipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<Equipment> equipments) {
        this.equipments = equipments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the parcel constructor reads the summary first, then the typed list.
        dest.writeParcelable(summary, flags);
        dest.writeTypedList(equipments);
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };
}
