// Stand-in for the maker's UI kit: where an opening page's shared image and row start on screen.
package com.aligame.uikit.widget.switchlayout;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public class AnimInfo implements Parcelable {
    public String imageUrl;

    /**
     * Top-left corner of the image, in window coordinates.
     */
    public Point imagePosition;

    public int imageWidth;

    public int imageHeight;

    public int viewTop;

    public int viewBottom;

    public AnimInfo() {
    }

    protected AnimInfo(Parcel in) {
        imageUrl = in.readString();
        imagePosition = in.readParcelable(Point.class.getClassLoader());
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        viewTop = in.readInt();
        viewBottom = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeParcelable(imagePosition, flags);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeInt(viewTop);
        dest.writeInt(viewBottom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnimInfo> CREATOR = new Creator<AnimInfo>() {
        @Override
        public AnimInfo createFromParcel(Parcel in) {
            return new AnimInfo(in);
        }

        @Override
        public AnimInfo[] newArray(int size) {
            return new AnimInfo[size];
        }
    };
}
