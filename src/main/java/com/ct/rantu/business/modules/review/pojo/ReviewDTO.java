/*
 * Parcelable snapshot of one review's counts and like status, meant to travel inside a Bundle. Its
 * fields are public and are written and read in one fixed order.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The counts and the user's like status of one review, as the review module reports a change.
 */
public class ReviewDTO implements Parcelable {

    /**
     * Numeric, as text.
     */
    public String reviewId;
    public int likeCount;
    public int commentCount;
    public int shareCount;
    public int likeStatus;

    public ReviewDTO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: reviewId, then likeCount, commentCount,
     * shareCount and likeStatus. Adding a field means adding it at the same spot in both methods,
     * or every later value shifts.
     */
    protected ReviewDTO(Parcel in) {
        reviewId = in.readString();
        likeCount = in.readInt();
        commentCount = in.readInt();
        shareCount = in.readInt();
        likeStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reviewId);
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeInt(shareCount);
        dest.writeInt(likeStatus);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<ReviewDTO> CREATOR = new Creator<ReviewDTO>() {
        @Override
        public ReviewDTO createFromParcel(Parcel in) {
            return new ReviewDTO(in);
        }

        @Override
        public ReviewDTO[] newArray(int size) {
            return new ReviewDTO[size];
        }
    };
}
