/*
 * Parcelable value for one item a user has equipped: an id, a numeric type that EquipmentUtil
 * matches against, a name and description, and style fields. Instances are filled in field by
 * field through setters and travel inside UserDetail's equipment list.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One piece of equipment a user wears, such as a title (type 3) or a guild badge (type 4).
 */
public class Equipment implements Parcelable {

    private long id;
    private int type;
    private String name;
    private String description;
    private int styleType;
    private String styleImageUrl;

    public Equipment() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: id, type, name, description,
     * styleType, styleImageUrl. Any mismatch between the two methods shifts every later field.
     */
    protected Equipment(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        name = in.readString();
        description = in.readString();
        styleType = in.readInt();
        styleImageUrl = in.readString();
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getStyleImageUrl() {
        return styleImageUrl;
    }

    public void setStyleImageUrl(String styleImageUrl) {
        this.styleImageUrl = styleImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long id goes first; the parcel constructor must read it first with readLong, or the
        // int fields that follow come back wrong.
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(styleType);
        dest.writeString(styleImageUrl);
    }

    /**
     * UserDetail passes this creator to createTypedArrayList to rebuild its equipment list from a
     * Parcel.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel in) {
            return new Equipment(in);
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };
}
