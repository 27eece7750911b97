/*
 * Maps each review from the community hot response into a list item that Realm can store and that
 * the shared comment widget can use through CommentItem. listFromResponse feeds each response
 * review to fromReviewItem. That method copies the scalar fields, builds the reviewer as a
 * UserInfo via toUserDetail and toEquipment, and fills the tag, dimension score and follow-up
 * lists through TagInfo, DimensionScore and AdditionReview. The reviewer and the share count are
 * @Ignore fields, so Realm keeps only the scalar copies and the lists, and userId is the saved
 * trace of the reviewer. Widget getters and setters for stored fields go through the
 * realmGet$/realmSet$ accessors, and the count setters clamp negatives to zero.
 */
package com.ct.rantu.sns.home.hotcomment.model.realm;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.CommunityReviewRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Collections;
import java.util.List;

/**
 * 首页社区热点列表项
 */

public class CommunityReview extends RealmObject implements CommentItem, CommunityReviewRealmProxyInterface {
    // Realm 字段名
    public static final String RECORD_ID = "recordId";
    /**
     * Each value equals the name of the field it is named after, so renaming recordId, modifyTime
     * or reviewId means updating the matching constant as well.
     */
    public static final String MODIFY_TIME = "modifyTime";
    public static final String REVIEW_ID = "reviewId";

    // Realm 主键
    @PrimaryKey
    public String recordId;

    /**
     * Parsed from the response's string id; getId exposes it as a decimal string and getReviewId
     * as a long.
     */
    public long reviewId;

    public int gameId;

    public String gameName;

    public String content;

    public int contentType;

    public int likeCount;

    public int unlikeCount;

    public long createTime;

    /**
     * Indexed, and also what getPublishTime reports, so the publish time shown is the last
     * modification time rather than createTime.
     */
    @Index
    public long modifyTime;

    public String phoneModel;

    public int replyCount;

    /**
     * Filled from the response's userOption and later rewritten by setUserAttitude and
     * setLikeStatus, with no range checks.
     */
    public int userAttitude;

    /**
     * Holds the response's userTotalScore value.
     */
    public String reviewTitle;

    /**
     * Copied from the reviewer's uid during conversion, or 0 when the response has no usable
     * reviewer. Unlike user, Realm saves it.
     */
    public long userId;

    /**
     * 云词
     */
    public RealmList<TagInfo> tagInfos;
    /**
     * 评价方格
     */
    public RealmList<DimensionScore> dimensionScores;
    /**
     * 点评追加
     */
    public RealmList<AdditionReview> additionReviews;

    /**
     * 点评用户信息
     */
    @Ignore
    public UserInfo user;

    /**
     * Share count pushed by a review update; it is not cached.
     */
    @Ignore
    public int shareCount;

    /**
     * Starts every list empty, so a CommunityReview made directly never has null lists.
     * fromReviewItem then swaps in the converters' results, which are null when the matching
     * response list is null.
     */
    public CommunityReview() {
        realmSet$tagInfos(new RealmList<>());
        realmSet$dimensionScores(new RealmList<>());
        realmSet$additionReviews(new RealmList<>());
    }

    /**
     * @param responseItem 源 item 为空时返回 null
     */
    public static CommunityReview fromReviewItem(final GetCommunityHotResponse.ResponseDataReviewlist responseItem) {
        CommunityReview review = null;
        if (responseItem != null) {
            review = new CommunityReview();
            review.realmSet$recordId(responseItem.recordId);
            // reviewId arrives as a string, so "987" becomes 987L. A null or non-numeric value
            // throws NumberFormatException, which also aborts listFromResponse.
            review.realmSet$reviewId(Long.parseLong(responseItem.reviewId));
            review.realmSet$gameId(responseItem.gameId);
            review.realmSet$gameName(responseItem.gameName);
            review.realmSet$content(responseItem.content);
            review.realmSet$contentType(responseItem.contentType);
            review.realmSet$likeCount(responseItem.likeCount);
            review.realmSet$unlikeCount(responseItem.unlikeCount);
            review.realmSet$createTime(responseItem.createTime);
            review.realmSet$modifyTime(responseItem.modifyTime);
            review.realmSet$phoneModel(responseItem.phoneModel);
            review.realmSet$replyCount(responseItem.replyCount);
            // userOption is stored as the user's attitude.
            review.realmSet$userAttitude(responseItem.userOption);
            // reviewTitle takes the userTotalScore value.
            review.realmSet$reviewTitle(responseItem.userTotalScore);
            // user must be set before the next line, which reads its uid. A reviewer without a
            // summary leaves user null and userId at 0.
            review.user = toUserDetail(responseItem.reviewUserInfo);
            review.realmSet$userId(review.user != null ? review.user.getUid() : 0L);
            // Each list converter returns null for a null source list, replacing the empty list
            // the constructor made.
            review.realmSet$tagInfos(TagInfo.listFromTagInfos(responseItem.tagInfoList));
            review.realmSet$additionReviews(AdditionReview.listFromAdditionReview(responseItem.additionReview));
            review.realmSet$dimensionScores(DimensionScore.listFromDimensionScores(responseItem.dimensionScores));
        }
        return review;
    }

    /**
     * A missing userInfo or summary gives null: the review has no user. Null entries in equipments
     * are dropped, and a null equipments list gives an empty list.
     */
    private static UserInfo toUserDetail(final GetCommunityHotResponse.ResponseDataReviewlistReviewuserinfo userInfo) {
        if (userInfo == null || userInfo.summary == null) {
            return null;
        }
        UserDetail userDetail = new UserDetail();
        GetCommunityHotResponse.ResponseDataReviewlistReviewuserinfoSummary summary = userInfo.summary;
        UserSummary userSummaryDetail = new UserSummary();
        userSummaryDetail.setUid(summary.ucid);
        userSummaryDetail.setAvatarUrl(summary.avatar);
        userSummaryDetail.setGender(summary.gender);
        userSummaryDetail.setNickname(summary.nickName);
        // rtid is stored in its String.valueOf form.
        userSummaryDetail.setRtId(String.valueOf(summary.rtid));
        userDetail.setSummary(userSummaryDetail);
        java.util.List<GetCommunityHotResponse.ResponseDataReviewlistReviewuserinfoEquipments> equInfoSrc = userInfo.equipments;
        java.util.List<Equipment> target = new java.util.ArrayList<>();
        if (equInfoSrc != null) {
            for (GetCommunityHotResponse.ResponseDataReviewlistReviewuserinfoEquipments source : equInfoSrc) {
                if (source != null) {
                    target.add(toEquipment(source));
                }
            }
        }
        // Wrapped as unmodifiable, so any later attempt to add to or remove from the reviewer's
        // equipment throws UnsupportedOperationException.
        userDetail.setEquipments(Collections.unmodifiableList(target));
        return new UserInfo(userDetail);
    }

    /**
     * Plain field copy, with styleImgUrl going to the style image URL. Its only caller skips null
     * entries first, so the argument is never null here.
     */
    private static Equipment toEquipment(final GetCommunityHotResponse.ResponseDataReviewlistReviewuserinfoEquipments equipments) {
        Equipment equipment = new Equipment();
        equipment.setId(equipments.id);
        equipment.setType(equipments.type);
        equipment.setDescription(equipments.description);
        equipment.setName(equipments.name);
        equipment.setStyleType(equipments.styleType);
        equipment.setStyleImageUrl(equipments.styleImgUrl);
        return equipment;
    }

    /**
     * Expects response.result.data.reviewList to be present. One output entry is made per review,
     * in order, and a null review gives a null entry because fromReviewItem returns null for it.
     */
    public static List<CommunityReview> listFromResponse(final GetCommunityHotResponse response) {
        java.util.List<GetCommunityHotResponse.ResponseDataReviewlist> sources = response.result.data.reviewList;
        java.util.List<CommunityReview> traget = new java.util.ArrayList<>(sources.size());
        for (GetCommunityHotResponse.ResponseDataReviewlist source : sources) {
            traget.add(fromReviewItem(source));
        }
        return traget;
    }

    @Override
    public String getId() {
        // Comment items are identified by the review id, not by the primary key recordId; reviewId
        // 42 gives "42".
        return String.valueOf(realmGet$reviewId());
    }

    @Override
    public CommentUser getUser() {
        return user;
    }

    @Override
    public void setUser(CommentUser userDetail) {
        // Accepts only UserInfo; any other CommentUser throws ClassCastException. The value is
        // held in memory only and is not stored by Realm.
        this.user = (UserInfo) userDetail;
    }

    public int getContentType() {
        return realmGet$contentType();
    }

    public String getContent() {
        return realmGet$content();
    }

    public long getPublishTime() {
        return realmGet$modifyTime();
    }

    public String getPhoneModel() {
        return realmGet$phoneModel();
    }

    @Override
    public int getReplyCount() {
        return realmGet$replyCount();
    }

    @Override
    public void setReplyCount(int replyCount) {
        // Negative counts are clamped, so -3 stores 0 while 5 stores 5. The like and unlike
        // setters below follow the same rule.
        realmSet$replyCount(replyCount > 0 ? replyCount : 0);
    }

    @Override
    public List<ReplyItem> getReplies() {
        // No inline replies are kept here, so callers get null, not an empty list.
        return null;
    }

    @Override
    public int getLikeCount() {
        return realmGet$likeCount();
    }

    @Override
    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount > 0 ? likeCount : 0);
    }

    @Override
    public int getUnlikeCount() {
        return realmGet$unlikeCount();
    }

    @Override
    public void setUnLikeCount(int unlikeCount) {
        realmSet$unlikeCount(unlikeCount > 0 ? unlikeCount : 0);
    }

    public int getUserAttitude() {
        return realmGet$userAttitude();
    }

    @Override
    public void setUserAttitude(@CommentConstants.Attitude int userAttitude) {
        // Stored as given, with no clamping, unlike the counts.
        realmSet$userAttitude(userAttitude);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    /**
     * Sets the same ignored field as setUser, without the cast.
     */
    public void setUserDetail(UserInfo userDetail) {
        this.user = userDetail;
    }

    /**
     * The primary key; the hot list pages by it.
     */
    public String getRecordId() {
        return realmGet$recordId();
    }

    public long getReviewId() {
        return realmGet$reviewId();
    }

    /**
     * The game the review is about, which review pages and actions are addressed to.
     */
    public int getTargetId() {
        return realmGet$gameId();
    }

    public String getGameName() {
        return realmGet$gameName();
    }

    /**
     * What the game-name link opens: the review's game.
     */
    public int getPosition() {
        // Same value as getTargetId.
        return realmGet$gameId();
    }

    public void setCommentCount(int commentCount) {
        // Routes through setReplyCount, so a negative comment count is stored as 0.
        setReplyCount(commentCount);
    }

    public void setShareCount(int shareCount) {
        // Written directly, not through a Realm accessor, because the field has none.
        this.shareCount = shareCount;
    }

    /**
     * The current user's like state is kept as the user attitude.
     */
    public void setLikeStatus(int likeStatus) {
        // Passes the value on unchanged; no mapping between like states and attitude values
        // happens here.
        setUserAttitude(likeStatus);
    }

    /**
     * The public accessors above read and write fields only through these Realm accessors,
     * so a change to how a field is stored belongs here.
     */
    @Override
    public void realmSet$userAttitude(int userAttitude) {
        this.userAttitude = userAttitude;
    }

    @Override
    public void realmSet$gameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void realmSet$tagInfos(RealmList tagInfos) {
        // Keeps the list reference passed in, which may be null after fromReviewItem.
        this.tagInfos = tagInfos;
    }

    @Override
    public void realmSet$recordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public String realmGet$recordId() {
        return recordId;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$reviewId(long reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void realmSet$dimensionScores(RealmList dimensionScores) {
        this.dimensionScores = dimensionScores;
    }

    @Override
    public void realmSet$gameName(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public long realmGet$reviewId() {
        return reviewId;
    }

    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$additionReviews(RealmList additionReviews) {
        this.additionReviews = additionReviews;
    }

    @Override
    public int realmGet$gameId() {
        return gameId;
    }

    @Override
    public String realmGet$gameName() {
        return gameName;
    }

    @Override
    public void realmSet$modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public void realmSet$phoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @Override
    public void realmSet$replyCount(int replyCount) {
        // No clamping here; setReplyCount does it before calling this.
        this.replyCount = replyCount;
    }

    @Override
    public void realmSet$unlikeCount(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public void realmSet$reviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public long realmGet$modifyTime() {
        return modifyTime;
    }

    @Override
    public String realmGet$phoneModel() {
        return phoneModel;
    }

    @Override
    public int realmGet$replyCount() {
        return replyCount;
    }

    @Override
    public int realmGet$unlikeCount() {
        return unlikeCount;
    }

    @Override
    public int realmGet$userAttitude() {
        return userAttitude;
    }

    @Override
    public String realmGet$reviewTitle() {
        return reviewTitle;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public RealmList realmGet$tagInfos() {
        // Returns null when the response had no tag list, because fromReviewItem stores the
        // converter's null. The same holds for the two lists below.
        return tagInfos;
    }

    @Override
    public RealmList realmGet$dimensionScores() {
        return dimensionScores;
    }

    @Override
    public RealmList realmGet$additionReviews() {
        return additionReviews;
    }
}
