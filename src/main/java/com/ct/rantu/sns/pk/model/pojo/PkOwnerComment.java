/*
 * Holds one PK owner comment as a Realm object and adapts it to the comment widget's CommentItem.
 * The static from builds an unmanaged instance from a list-response DTO. It copies the commentInfo
 * fields through the realmSet$ accessors, turns the nested user DTO into a UserInfo, and maps
 * userCamp into a PkUserCamp. The interface getters and setters then read and write through the
 * realmGet$/realmSet$ pairs at the bottom. userInfo is marked @Ignore, so Realm does not persist
 * it, and it is present only on instances filled by from or setUser.
 */
package com.ct.rantu.sns.pk.model.pojo;

import cn.ninegame.maso.annotation.ModelRef;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListResponse;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.PkOwnerCommentRealmProxyInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * pk楼主评论
 */
@ModelRef
public class PkOwnerComment extends RealmObject implements CommentItem, PkOwnerCommentRealmProxyInterface {

    /**
     * 评论id
     */
    public String commentId;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 评论类型
     */
    public int contentType;

    /**
     * 点赞数
     */
    public int likeCount;

    /**
     * 点踩数
     */
    public int unlikeCount;

    /**
     * 修改时间
     */
    public long modifyTime;

    /**
     * 评论所属的对象
     */
    public int objType;
    /**
     * Display-order number copied from commentInfo; no public getter exposes it, so it is read
     * only through realmGet$orderNumber.
     */
    public int orderNumber;

    /**
     * 做此评论的手机型号
     */
    public String phoneModel;

    /**
     * 回复评论的数量
     */
    public int replyCount;
    /**
     * Id of the object the comment belongs to, copied from commentInfo alongside objType.
     */
    public String objId;


    /**
     *  pk统计用户
     */
    public PkUserCamp userCamp;

    /**
     * 用户ID
     */
    public long userId;

    /**
     * 当前用户对此评论的态度
     */
    public int userOption;

    /**
     * 用户信息
     */
    @Ignore
    public UserInfo userInfo;


    /**
     * Returns null for a null DTO. Otherwise commentInfo and userCamp are dereferenced directly,
     * so both must be non-null. The result is unmanaged until a caller hands it to Realm.
     */
    public static PkOwnerComment from(GetListResponse.ResponseDataOwnercomment ownercomment) {
        if (ownercomment == null) {
            return null;
        }

        PkOwnerComment pkOwnerComment = new PkOwnerComment();
        pkOwnerComment.realmSet$commentId(ownercomment.commentInfo.commentId);
        pkOwnerComment.realmSet$content(ownercomment.commentInfo.content);
        pkOwnerComment.realmSet$contentType(ownercomment.commentInfo.contentType);
        pkOwnerComment.realmSet$likeCount(ownercomment.commentInfo.likeCount);
        pkOwnerComment.realmSet$unlikeCount(ownercomment.commentInfo.unlikeCount);
        pkOwnerComment.realmSet$modifyTime(ownercomment.commentInfo.modifyTime);
        pkOwnerComment.realmSet$objType(ownercomment.commentInfo.objType);
        pkOwnerComment.realmSet$objId(ownercomment.commentInfo.objId);
        pkOwnerComment.realmSet$orderNumber(ownercomment.commentInfo.orderNumber);
        pkOwnerComment.realmSet$phoneModel(ownercomment.commentInfo.phoneModel);
        pkOwnerComment.realmSet$replyCount(ownercomment.commentInfo.replyCount);
        // userInfo must be built before userId, because userId is read back from it.
        pkOwnerComment.userInfo = makeCommentUserDetailFromGetListResponse(ownercomment.commentInfo.userInfo);
        // userId comes from the converted user rather than from commentInfo: with a summary ucid
        // of 42 it is 42, and with no user DTO it falls back to 0.
        pkOwnerComment.realmSet$userId(pkOwnerComment.userInfo != null ? pkOwnerComment.userInfo.getUid() : 0);
        pkOwnerComment.realmSet$userOption(ownercomment.commentInfo.userOption);
        // PkUserCamp.from reads every field of userCamp, so the response must carry a camp for
        // this call to succeed.
        pkOwnerComment.realmSet$userCamp(PkUserCamp.from(ownercomment.userCamp));

        return pkOwnerComment;
    }

    @Override
    public String getId() {
        return realmGet$commentId();
    }

    @Override
    public CommentUser getUser() {
        return userInfo;
    }

    @Override
    public void setUser(CommentUser user) {
        // The cast requires a UserInfo; passing any other CommentUser implementation throws
        // ClassCastException here.
        this.userInfo = (UserInfo) user;
    }

    public int getContentType() {
        return realmGet$contentType();
    }

    public String getContent() {
        return realmGet$content();
    }

    /**
     * The publish time reported to callers is the stored modifyTime.
     */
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
        realmSet$replyCount(replyCount);
    }

    /**
     * Owner comments carry no inline replies here; callers get null, not an empty list, and must
     * check for it.
     */
    @Override
    public List<ReplyItem> getReplies() {
        return null;
    }

    @Override
    public int getLikeCount() {
        return realmGet$likeCount();
    }

    @Override
    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    @Override
    public int getUnlikeCount() {
        return realmGet$unlikeCount();
    }

    @Override
    public void setUnLikeCount(int unLikeCount) {
        realmSet$unlikeCount(unLikeCount);
    }

    /**
     * The attitude is kept in userOption; this getter and setUserAttitude are the only public way
     * to reach it.
     */
    public int getUserAttitude() {
        return realmGet$userOption();
    }

    @Override
    public void setUserAttitude(@CommentConstants.Attitude int userAttitude) {
        // The value is expected to be one of the CommentConstants.Attitude constants; it is stored
        // as given.
        realmSet$userOption(userAttitude);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    /**
     * Writes userId alone and leaves userInfo untouched.
     */
    public void setUserId(long userId) {
        realmSet$userId(userId);
    }


    /**
     * Converts the nested user DTO into a UserInfo wrapping a UserDetail, and null input gives
     * null. The summary is read without a check, so a non-null user DTO needs a summary. rtid is
     * stored as text via String.valueOf, so a numeric 1001 becomes "1001".
     */
    private static UserInfo makeCommentUserDetailFromGetListResponse(GetListResponse.ResponseDataOwnercommentCommentinfoUserinfo userDto) {
        if (userDto == null) {
            return null;
        }

        UserDetail userDetail = new UserDetail();

        GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoSummary summaryDto = userDto.summary;
        UserSummary summary = new UserSummary();
        summary.setUid(summaryDto.ucid);
        summary.setAvatarUrl(summaryDto.avatar);
        summary.setGender(summaryDto.gender);
        summary.setNickname(summaryDto.nickName);
        summary.setRtId(String.valueOf(summaryDto.rtid));
        userDetail.setSummary(summary);

        List<GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoEquipments> equipmentDtoList = userDto.equipments;
        List<Equipment> equipments = new ArrayList<>();
        // A null equipment list yields an empty list, and null entries are skipped: [a, null, b]
        // produces two Equipment objects.
        if (equipmentDtoList != null) {
            for (GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoEquipments equipmentDto : equipmentDtoList) {
                if (equipmentDto == null) {
                    continue;
                }

                equipments.add(makeEquipmentFromDto(equipmentDto));
            }
        }

        // Wrapped read-only so code holding the UserDetail cannot add or remove equipment through
        // this list.
        userDetail.setEquipments(Collections.unmodifiableList(equipments));

        return new UserInfo(userDetail);
    }

    /**
     * Copies the six equipment fields one to one; the DTO must be non-null, which the caller's
     * loop ensures.
     */
    private static Equipment makeEquipmentFromDto(GetListResponse.ResponseDataOwnercommentCommentinfoUserinfoEquipments equipmentDto) {
        Equipment equipment = new Equipment();
        equipment.setId(equipmentDto.id);
        equipment.setType(equipmentDto.type);
        equipment.setDescription(equipmentDto.description);
        equipment.setName(equipmentDto.name);
        equipment.setStyleType(equipmentDto.styleType);
        equipment.setStyleImageUrl(equipmentDto.styleImgUrl);

        return equipment;
    }

    /**
     * These accessors implement PkOwnerCommentRealmProxyInterface. The public getters and setters
     * above use them instead of the fields.
     */
    @Override
    public String realmGet$commentId() {
        // Plain field read on an unmanaged object; on a Realm-managed instance the proxy subclass
        // overrides this accessor to read stored data, which is why the getters above route
        // through it.
        return commentId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public long realmGet$modifyTime() {
        return modifyTime;
    }

    @Override
    public String realmGet$objId() {
        return objId;
    }

    @Override
    public int realmGet$objType() {
        return objType;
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
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public int realmGet$userOption() {
        return userOption;
    }

    /**
     * On a managed instance Realm's proxy versions of these setters require an open write
     * transaction.
     */
    @Override
    public void realmSet$commentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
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
    public void realmSet$objId(String objId) {
        this.objId = objId;
    }

    @Override
    public void realmSet$objType(int objType) {
        this.objType = objType;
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
    public void realmSet$replyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public void realmSet$unlikeCount(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public void realmSet$userCamp(PkUserCamp userCamp) {
        this.userCamp = userCamp;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userOption(int userOption) {
        this.userOption = userOption;
    }
}
