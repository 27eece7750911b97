/*
 * Models one comment on a pk topic, stored by Realm and also handed to the comment widget as a
 * CommentItem. Static factories build instances from the list and detail API responses, turning
 * each author's summary and equipment into a UserInfo and the author's camp into a PkUserCamp;
 * fromListResponse puts the viewer's own comment first. Stored columns are read and written
 * through realmGet$ and realmSet$ accessors, and the public count setters clamp negatives to 0
 * while those accessors do not. user and replies are marked ignored, so they live only in memory
 * and are not saved with the row.
 */
package com.ct.rantu.sns.pk.model.pojo;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListResponse;

import io.realm.RealmObject;
import io.realm.PkCommentRealmProxyInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Realm Model entity class. Represent a comment.
 */
public class PkComment extends RealmObject implements CommentItem, PkCommentRealmProxyInterface {

    /**
     * Field names as strings for Realm queries; they match the indexed fields commentId and objId,
     * so a rename of either field has to be made here too.
     */
    public static final String COMMENT_ID_KEY = "commentId";
    public static final String OBJ_ID_KEY = "objId";

    /**
     * Indexed for equality lookups; getId returns this value as the widget item id.
     */
    @io.realm.annotations.Index
    public String commentId;

    public String content;

    public int contentType;

    public int likeCount = 0;

    public int replyCount = 0;

    /**
     * Exposed as getPublishTime, so the publish time shown for a comment is its last modify time.
     */
    public long modifyTime;

    /**
     * Among the factories only fromListItem fills it; copyFrom also carries it over.
     */
    public int orderNumber;

    /**
     * No factory, public setter or copyFrom writes it, so comments built here keep 0 unless
     * realmSet$status is called.
     */
    public int status;

    public int unlikeCount = 0;

    /**
     * Indexed for equality lookups by topic.
     */
    @io.realm.annotations.Index
    public String objId;

    public String phoneModel;

    /**
     * Filled from the server's userOption field; setUserAttitude stores any int without checking
     * it against CommentConstants.Attitude.
     */
    public int userAttitude = 0;

    /**
     * Each factory derives it from the author's uid, or 0 without userInfo; setUser and
     * setUserInfo leave it unchanged.
     */
    public long userId;

    /**
     * Not written by any factory or by copyFrom.
     */
    public int extraCount;

    /**
     * The list sort type this comment was cached under; the cache reads and replaces listings by
     * objId and sortType.
     */
    public int sortType;

    /**
     * Persisted camp of the author; the constructor makes it non-null and each factory then
     * replaces it with PkUserCamp.from of the response's camp.
     */
    public PkUserCamp userCamp;

    @io.realm.annotations.Ignore
    public UserInfo user;

    /**
     * Also not stored; the constructor starts it as an empty list.
     */
    @io.realm.annotations.Ignore
    public List<ReplyItem> replies;

    /**
     * Runs for every new instance, including those the factories create, so userCamp, replies and
     * user begin non-null; the factories then overwrite user and userCamp.
     */
    public PkComment() {
        // realm required constructor
        realmSet$userCamp(new PkUserCamp());
        replies = new ArrayList<>();
        user = new UserInfo(new UserDetail());
    }

    /**
     * Copies the response-backed columns, user and camp from src into dst; userId, status,
     * extraCount, sortType and replies keep whatever dst had. A null src or dst makes it a no-op.
     */
    public static void copyFrom(PkComment src, PkComment dst) {
        if (src != null && dst != null) {
            dst.realmSet$commentId(src.realmGet$commentId());
            dst.realmSet$content(src.realmGet$content());
            dst.realmSet$contentType(src.realmGet$contentType());
            dst.realmSet$likeCount(src.realmGet$likeCount());
            dst.realmSet$unlikeCount(src.realmGet$unlikeCount());
            dst.realmSet$modifyTime(src.realmGet$modifyTime());
            dst.realmSet$objId(src.realmGet$objId());
            dst.realmSet$orderNumber(src.realmGet$orderNumber());
            dst.realmSet$phoneModel(src.realmGet$phoneModel());
            dst.realmSet$replyCount(src.realmGet$replyCount());
            // dst gets its own UserInfo built from src.user rather than sharing src's instance.
            dst.user = new UserInfo(src.user);
            // dst keeps its existing camp object; both camps are handed to PkUserCamp.copy instead
            // of assigning src's camp reference to dst.
            PkUserCamp.copy(src.realmGet$userCamp(), dst.realmGet$userCamp());
            dst.realmSet$userAttitude(src.realmGet$userAttitude());
        }
    }

    /**
     * Builds one comment from a list row, reading every column from the row's commentInfo and the
     * camp from its userCamp; a null row gives null.
     */
    public static PkComment fromListItem(GetListResponse.ResponseDataList responseDataList) {
        if (responseDataList != null) {
            PkComment obj = new PkComment();


            obj.realmSet$commentId(responseDataList.commentInfo.commentId);
            obj.realmSet$content(responseDataList.commentInfo.content);
            obj.realmSet$contentType(responseDataList.commentInfo.contentType);
            obj.realmSet$likeCount(responseDataList.commentInfo.likeCount);
            obj.realmSet$unlikeCount(responseDataList.commentInfo.unlikeCount);
            obj.realmSet$modifyTime(responseDataList.commentInfo.modifyTime);
            obj.realmSet$objId(responseDataList.commentInfo.objId);
            // Only this factory fills orderNumber from the response.
            obj.realmSet$orderNumber(responseDataList.commentInfo.orderNumber);
            obj.realmSet$phoneModel(responseDataList.commentInfo.phoneModel);
            obj.realmSet$replyCount(responseDataList.commentInfo.replyCount);
            // May be null when the row has no userInfo, replacing the constructor's placeholder
            // user.
            obj.user = buildListUser(responseDataList.commentInfo.userInfo);
            // Without userInfo the owner id is 0.
            obj.realmSet$userId(obj.user != null ? obj.user.getUid() : 0L);
            obj.realmSet$userCamp(PkUserCamp.from(responseDataList.userCamp));
            // The server's userOption becomes the stored userAttitude.
            obj.realmSet$userAttitude(responseDataList.commentInfo.userOption);

            return obj;
        }

        return null;
    }

    /**
     * Converts a list author into a UserInfo over a fresh UserDetail: summary fields go into a
     * UserSummary and equipments into a list. Returns null when the author info is null, which
     * fromListItem then turns into userId 0.
     */
    private static UserInfo buildListUser(GetListResponse.ResponseDataListCommentinfoUserinfo responseDataListCommentinfoUserinfo) {
        if (responseDataListCommentinfoUserinfo == null) {
            return null;
        }

        UserDetail ud = new UserDetail();

        GetListResponse.ResponseDataListCommentinfoUserinfoSummary summ = responseDataListCommentinfoUserinfo.summary;
        UserSummary usumm = new UserSummary();
        // The server's ucid becomes the summary's uid.
        usumm.setUid(summ.ucid);
        usumm.setAvatarUrl(summ.avatar);
        usumm.setGender(summ.gender);
        usumm.setNickname(summ.nickName);
        // rtid is turned into text with String.valueOf, so a numeric rtid 42 becomes "42".
        usumm.setRtId(String.valueOf(summ.rtid));
        ud.setSummary(usumm);

        List<GetListResponse.ResponseDataListCommentinfoUserinfoEquipments> clei = responseDataListCommentinfoUserinfo.equipments;
        List<Equipment> desEqui = new ArrayList<>();
        // A null equipment list yields an empty list rather than null.
        if (clei != null) {
            for (GetListResponse.ResponseDataListCommentinfoUserinfoEquipments equi : clei) {
                // Null entries are skipped: for [e1, null, e2] the result holds two equipments.
                if (equi != null) {
                    desEqui.add(buildListEquipment(equi));
                }
            }
        }
        // Wrapped read-only, so code that takes the equipments from this user cannot add or remove
        // items; such calls throw UnsupportedOperationException.
        List<Equipment> unmodifiableEqui = Collections.unmodifiableList(desEqui);
        ud.setEquipments(unmodifiableEqui);

        UserInfo user = new UserInfo(ud);
        return user;
    }

    /**
     * Field-for-field copy of one list equipment; the server's styleImgUrl becomes styleImageUrl.
     */
    private static Equipment buildListEquipment(GetListResponse.ResponseDataListCommentinfoUserinfoEquipments responseDataListCommentinfoUserinfoEquipments) {
        Equipment equipment = new Equipment();

        equipment.setId(responseDataListCommentinfoUserinfoEquipments.id);
        equipment.setType(responseDataListCommentinfoUserinfoEquipments.type);
        equipment.setDescription(responseDataListCommentinfoUserinfoEquipments.description);
        equipment.setName(responseDataListCommentinfoUserinfoEquipments.name);
        equipment.setStyleType(responseDataListCommentinfoUserinfoEquipments.styleType);
        equipment.setStyleImageUrl(responseDataListCommentinfoUserinfoEquipments.styleImgUrl);

        return equipment;
    }

    /**
     * Turns a list response into comments: the viewer's own comment, if the response carries one,
     * comes first, then the list rows minus any written by the same author. Returns null when resp
     * or its result is null.
     */
    public static List<PkComment> fromListResponse(GetListResponse resp) {
        if (resp != null && resp.result != null) {
            List<GetListResponse.ResponseDataList> serverCommentInfors = ((GetListResponse.Result) resp.result).data.list;
            // Sized for every row plus the owner comment.
            List<PkComment> comments = new ArrayList<>(serverCommentInfors.size() + 1);

            // ownerComment
            GetListResponse.ResponseDataOwnercomment ownerComment = ((GetListResponse.Result) resp.result).data.ownerComment;
            if (ownerComment != null) {
                comments.add(fromOwnerComment(ownerComment));
            }

            for (GetListResponse.ResponseDataList commentInfo : serverCommentInfors) {
                // Filters by author ucid, not by comment id, so every row written by the owner
                // comment's author is dropped. Example: owner ucid 7 and rows by 3, 7 and 5 give
                // [owner, 3, 5].
                if (ownerComment == null || (ownerComment != null &&
                        ownerComment.commentInfo.userInfo.summary.ucid != commentInfo.commentInfo.userInfo.summary.ucid)) {
                    comments.add(fromListItem(commentInfo));
                }
            }
            return comments;
        }

        return null;
    }

    /**
     * Same mapping as fromListItem over the owner-comment types, except that orderNumber is not
     * set.
     */
    private static PkComment fromOwnerComment(GetListResponse.ResponseDataOwnercomment responseDataOwnercommentCommentinfo) {
        if (responseDataOwnercommentCommentinfo == null) {
            return null;
        }

        PkComment obj = new PkComment();

        obj.realmSet$commentId(responseDataOwnercommentCommentinfo.commentInfo.commentId);
        obj.realmSet$content(responseDataOwnercommentCommentinfo.commentInfo.content);
        obj.realmSet$contentType(responseDataOwnercommentCommentinfo.commentInfo.contentType);
        obj.realmSet$likeCount(responseDataOwnercommentCommentinfo.commentInfo.likeCount);
        obj.realmSet$unlikeCount(responseDataOwnercommentCommentinfo.commentInfo.unlikeCount);
        obj.realmSet$modifyTime(responseDataOwnercommentCommentinfo.commentInfo.modifyTime);
        obj.realmSet$objId(responseDataOwnercommentCommentinfo.commentInfo.objId);
        obj.realmSet$phoneModel(responseDataOwnercommentCommentinfo.commentInfo.phoneModel);
        obj.realmSet$replyCount(responseDataOwnercommentCommentinfo.commentInfo.replyCount);
        obj.user = buildOwnerUser(responseDataOwnercommentCommentinfo.commentInfo.userInfo);
        // Same userId rule as in fromListItem.
        obj.realmSet$userId(obj.user != null ? obj.user.getUid() : 0L);
        obj.realmSet$userCamp(PkUserCamp.from(responseDataOwnercommentCommentinfo.userCamp));
        obj.realmSet$userAttitude(responseDataOwnercommentCommentinfo.commentInfo.userOption);

        return obj;
    }

    /**
     * Same conversion as buildListUser over the owner-comment types, including the null return,
     * skipped null equipments and read-only list.
     */
    private static UserInfo buildOwnerUser(GetListResponse.ResponseDataOwnercommentCommentinfoUserinfo responseDataOwnercommentCommentinfoUserinfo) {
        if (responseDataOwnercommentCommentinfoUserinfo == null) {
            return null;
        }

        UserDetail ud = new UserDetail();

        GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoSummary summ = responseDataOwnercommentCommentinfoUserinfo.summary;
        UserSummary usumm = new UserSummary();
        usumm.setUid(summ.ucid);
        usumm.setAvatarUrl(summ.avatar);
        usumm.setGender(summ.gender);
        usumm.setNickname(summ.nickName);
        usumm.setRtId(String.valueOf(summ.rtid));
        ud.setSummary(usumm);

        List<GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoEquipments> clei = responseDataOwnercommentCommentinfoUserinfo.equipments;
        List<Equipment> desEqui = new ArrayList<>();
        if (clei != null) {
            for (GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoEquipments equi : clei) {
                if (equi != null) {
                    desEqui.add(buildOwnerEquipment(equi));
                }
            }
        }
        List<Equipment> unmodifiableEqui = Collections.unmodifiableList(desEqui);
        ud.setEquipments(unmodifiableEqui);

        UserInfo user = new UserInfo(ud);
        return user;
    }

    /**
     * Same field copy as buildListEquipment over the owner-comment type.
     */
    private static Equipment buildOwnerEquipment(GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoEquipments responseDataOwnercommentCommentinfoUserinfoEquipments) {
        Equipment equipment = new Equipment();

        equipment.setId(responseDataOwnercommentCommentinfoUserinfoEquipments.id);
        equipment.setType(responseDataOwnercommentCommentinfoUserinfoEquipments.type);
        equipment.setDescription(responseDataOwnercommentCommentinfoUserinfoEquipments.description);
        equipment.setName(responseDataOwnercommentCommentinfoUserinfoEquipments.name);
        equipment.setStyleType(responseDataOwnercommentCommentinfoUserinfoEquipments.styleType);
        equipment.setStyleImageUrl(responseDataOwnercommentCommentinfoUserinfoEquipments.styleImgUrl);

        return equipment;
    }

    /**
     * Builds one comment from a detail response, returned as a CommentItem; orderNumber is not set
     * here either. A null responseData gives null.
     */
    public static CommentItem fromDetailResponse(GetDetailResponse.ResponseData responseData) {
        if (responseData != null) {
            PkComment obj = new PkComment();


            obj.realmSet$commentId(responseData.commentInfo.commentId);
            obj.realmSet$content(responseData.commentInfo.content);
            obj.realmSet$contentType(responseData.commentInfo.contentType);
            obj.realmSet$likeCount(responseData.commentInfo.likeCount);
            obj.realmSet$unlikeCount(responseData.commentInfo.unlikeCount);
            obj.realmSet$modifyTime(responseData.commentInfo.modifyTime);
            obj.realmSet$objId(responseData.commentInfo.objId);
            obj.realmSet$phoneModel(responseData.commentInfo.phoneModel);
            obj.realmSet$replyCount(responseData.commentInfo.replyCount);
            obj.user = buildDetailUser(responseData.commentInfo.userInfo);
            obj.realmSet$userId(obj.user != null ? obj.user.getUid() : 0L);
            obj.realmSet$userCamp(PkUserCamp.from(responseData.userCamp));
            obj.realmSet$userAttitude(responseData.commentInfo.userOption);

            return obj;
        }

        return null;
    }

    /**
     * Same conversion as buildListUser over the detail types, but with no null branch: it never
     * returns null, and a null rcu throws NullPointerException at rcu.summary.
     */
    private static UserInfo buildDetailUser(GetDetailResponse.ResponseDataCommentinfoUserinfo rcu) {
        UserDetail ud = new UserDetail();

        GetDetailResponse.ResponseDataCommentinfoUserinfoSummary summ = rcu.summary;
        UserSummary usumm = new UserSummary();
        usumm.setUid(summ.ucid);
        usumm.setAvatarUrl(summ.avatar);
        usumm.setGender(summ.gender);
        usumm.setNickname(summ.nickName);
        usumm.setRtId(String.valueOf(summ.rtid));
        ud.setSummary(usumm);

        List<GetDetailResponse.ResponseDataCommentinfoUserinfoEquipments> clei = rcu.equipments;
        List<Equipment> desEqui = new ArrayList<>();
        if (clei != null) {
            for (GetDetailResponse.ResponseDataCommentinfoUserinfoEquipments equi : clei) {
                if (equi != null) {
                    desEqui.add(buildDetailEquipment(equi));
                }
            }
        }
        List<Equipment> unmodifiableEqui = Collections.unmodifiableList(desEqui);
        ud.setEquipments(unmodifiableEqui);

        UserInfo user = new UserInfo(ud);
        return user;
    }

    /**
     * Same field copy as buildListEquipment over the detail type.
     */
    private static Equipment buildDetailEquipment(GetDetailResponse.ResponseDataCommentinfoUserinfoEquipments responseDataCommentinfoUserinfoEquipments) {
        Equipment equipment = new Equipment();

        equipment.setId(responseDataCommentinfoUserinfoEquipments.id);
        equipment.setType(responseDataCommentinfoUserinfoEquipments.type);
        equipment.setDescription(responseDataCommentinfoUserinfoEquipments.description);
        equipment.setName(responseDataCommentinfoUserinfoEquipments.name);
        equipment.setStyleType(responseDataCommentinfoUserinfoEquipments.styleType);
        equipment.setStyleImageUrl(responseDataCommentinfoUserinfoEquipments.styleImgUrl);

        return equipment;
    }

    @Override
    public String getId() {
        return realmGet$commentId();
    }

    @Override
    public CommentUser getUser() {
        return user;
    }

    @Override
    public void setUser(CommentUser u) {
        user = (UserInfo) u;
    }

    /**
     * Typed alternative to setUser with no cast; it also leaves userId unchanged.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.user = userInfo;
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

    /**
     * Clamps at 0, so -2 is stored as 0. realmSet$replyCount does not clamp, so copyFrom and
     * the factories store server values unchanged.
     */
    @Override
    public void setReplyCount(int replyCount) {
        realmSet$replyCount(replyCount <= 0 ? 0 : replyCount); // ensure count not negative
    }

    @Override
    public List<ReplyItem> getReplies() {
        return replies;
    }

    @Override
    public int getLikeCount() {
        return realmGet$likeCount();
    }

    /**
     * Same clamp as setReplyCount; realmSet$likeCount and realmSet$unlikeCount store values
     * unclamped.
     */
    @Override
    public void setLikeCount(int count) {
        realmSet$likeCount(count <= 0 ? 0 : count); // ensure count not negative
    }

    @Override
    public int getUnlikeCount() {
        return realmGet$unlikeCount();
    }

    @Override
    public void setUnLikeCount(int count) {
        realmSet$unlikeCount(count <= 0 ? 0 : count); // ensure count not negative
    }

    /**
     * Returns the stored attitude, taken from the server's userOption unless setUserAttitude
     * changed it.
     */
    public int getUserAttitude() {
        return realmGet$userAttitude();
    }

    @Override
    public void setUserAttitude(@CommentConstants.Attitude int userAttitude) {
        realmSet$userAttitude(userAttitude);
    }

    /**
     * Reads userId, which the factories derive from the author's uid.
     */
    public long getOwnerId() {
        return realmGet$userId();
    }

    /**
     * Writes userId directly without touching user, so the two can differ afterwards.
     */
    public void setOwnerId(long userId) {
        realmSet$userId(userId);
    }

    public void setCommentId(String commentId) {
        realmSet$commentId(commentId);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setModifyTime(long modifyTime) {
        realmSet$modifyTime(modifyTime);
    }

    public void setPhoneModel(String phoneModel) {
        realmSet$phoneModel(phoneModel);
    }

    /**
     * Rank of the comment in a ranked list; 0 when the server sent none (the owner's own comment).
     */
    public int getOrderNumber() {
        return realmGet$orderNumber();
    }

    public PkUserCamp getUserCamp() {
        return realmGet$userCamp();
    }

    public void setUserCamp(PkUserCamp userCamp) {
        realmSet$userCamp(userCamp);
    }

    /**
     * The topic the comment belongs to, as text: the objId the cache files listings under.
     */
    public String getTopicKey() {
        return realmGet$objId();
    }

    /**
     * sortType has no realm accessors, so unlike the other columns it is written straight to the
     * field.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    // Realm accessors below

    @Override
    public void realmSet$extraCount(int count) {
        // The only writer of extraCount; neither copyFrom nor any factory calls it.
        this.extraCount = count;
    }

    /**
     * These accessors implement PkCommentRealmProxyInterface; the proxy reads and writes every
     * column but sortType through them.
     */
    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$userCamp(PkUserCamp userCamp) {
        this.userCamp = userCamp;
    }

    @Override
    public void realmSet$commentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public String realmGet$commentId() {
        return commentId;
    }

    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void realmSet$modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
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
    public void realmSet$status(int status) {
        // Nothing else in this class writes status.
        this.status = status;
    }

    @Override
    public void realmSet$userId(long userId) {
        // Called by every factory with the author's uid, and by setOwnerId.
        this.userId = userId;
    }

    @Override
    public void realmSet$objId(String objId) {
        this.objId = objId;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$orderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void realmSet$phoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public void realmSet$replyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public long realmGet$modifyTime() {
        return modifyTime;
    }

    @Override
    public void realmSet$unlikeCount(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public String realmGet$objId() {
        return objId;
    }

    @Override
    public void realmSet$userAttitude(int userAttitude) {
        // Stores any int; the factories pass the server's userOption through unchanged.
        this.userAttitude = userAttitude;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$extraCount() {
        return extraCount;
    }

    @Override
    public int realmGet$orderNumber() {
        return orderNumber;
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
    public PkUserCamp realmGet$userCamp() {
        return userCamp;
    }

    @Override
    public int realmGet$userAttitude() {
        return userAttitude;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }
}
