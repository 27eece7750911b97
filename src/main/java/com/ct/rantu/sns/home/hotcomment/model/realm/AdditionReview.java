/*
 * Turns the follow-up entries attached to a hot-list review in the community hot response into
 * Realm objects, which CommunityReview stores in its additionReviews list. listFromAdditionReview
 * walks the wrapper's info list and hands each entry to fromAdditionReviewInfo, which copies the
 * fields one by one through the Realm accessors at the bottom of the class.
 */
package com.ct.rantu.sns.home.hotcomment.model.realm;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.AdditionReviewRealmProxyInterface;

/**
 * 追加点评实体类
 */

public class AdditionReview extends RealmObject implements AdditionReviewRealmProxyInterface {

    public long additionId;

    public String content;

    public int contentType;

    public long createTime;

    public int gameId;

    public long modifyTime;

    public long reviewId;

    /**
     * Takes the wrapper object, not a list, and reads its additionReviewInfoList. A null wrapper
     * returns null rather than an empty list, and that null is what
     * CommunityReview.additionReviews then holds. Entries keep their response order, one output
     * per input.
     */
    public static RealmList<AdditionReview> listFromAdditionReview(GetCommunityHotResponse.ResponseDataReviewlistAdditionreview sourceData) {
        RealmList<AdditionReview> target = null;
        if (sourceData != null) {
            target = new RealmList<>();
            for (GetCommunityHotResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist innerData : sourceData.additionReviewInfoList) {
                target.add(fromAdditionReviewInfo(innerData));
            }
        }
        return target;
    }

    /**
     * The two ids arrive as strings and are parsed as decimal longs, so "1024" becomes 1024L. A
     * null or non-numeric id throws NumberFormatException, which stops the whole review
     * conversion. The other fields are copied unchanged, and a null info gives null.
     */
    public static AdditionReview fromAdditionReviewInfo(GetCommunityHotResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist info) {
        AdditionReview target = null;
        if (info != null) {
            target = new AdditionReview();
            target.realmSet$additionId(Long.parseLong(info.additionId));
            target.realmSet$content(info.content);
            target.realmSet$contentType(info.contentType);
            target.realmSet$createTime(info.createTime);
            target.realmSet$gameId(info.gameId);
            target.realmSet$modifyTime(info.modifyTime);
            target.realmSet$reviewId(Long.parseLong(info.reviewId));
        }
        return target;
    }

    /**
     * Realm proxy accessors; on an object built here they just read or write the public field of
     * the same name.
     */
    @Override
    public long realmGet$additionId() {
        return additionId;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$additionId(long additionId) {
        this.additionId = additionId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$gameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$reviewId(long reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public int realmGet$gameId() {
        return gameId;
    }

    @Override
    public long realmGet$modifyTime() {
        return modifyTime;
    }

    @Override
    public long realmGet$reviewId() {
        return reviewId;
    }
}
