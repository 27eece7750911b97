/*
 * Holds one reply to a PK comment as a Realm object and exposes it as a ReplyItem. Two from
 * overloads build unmanaged instances: one maps a single list entry, and the other walks a whole
 * GetListResponse and maps each entry in order. Each entry fills the persisted reply fields
 * through realmSet$. It also converts two separate user DTOs, the author and the reply target,
 * into UserInfo objects, both @Ignore and so not stored by Realm. Replies are keyed by replyId and
 * indexed by the root commentId.
 */
package com.ct.rantu.sns.pk.model.pojo;

import cn.ninegame.maso.annotation.ModelRef;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListResponse;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.PkReplyCommentRealmProxyInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 评论回复
 */
@ModelRef
public class PkReplyComment extends RealmObject implements ReplyItem, PkReplyCommentRealmProxyInterface {

    /**
     * 根评论ID
     */
    @Index
    public String commentId;

    /**
     * 内容
     */
    public String content;

    /**
     * 点赞数
     */
    public int likeCount;

    /**
     * 发布时间
     */
    public long modifyTime;

    /**
     * 评论对象id
     */
    public String objId;

    /**
     * 评论对象type
     */
    public int objType;

    /**
     * 回复主键
     */
    @PrimaryKey
    public String replyId;

    /**
     * 回复的用户id
     */
    public long replyToUcid;

    /**
     * 回复目标的用户信息
     */
    @Ignore
    public UserInfo replyToUserInfo;

    /**
     * 用户id
     */
    public long ucid;

    /**
     * 点踩数
     */
    public int unlikeCount;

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
     * Field names as strings for Realm queries; renaming commentId or replyId without updating
     * these breaks lookups that use them.
     */
    public static final String REALM_INDEX_KEY = "commentId";
    public static final String REALM_PRIMARY_KEY = "replyId";

    /**
     * Returns null for a null entry; otherwise replyInfo is dereferenced for every field and must
     * be non-null.
     */
    public static PkReplyComment from(GetListResponse.ResponseDataList responseDataList) {
        if (null == responseDataList) {
            return null;
        }
        PkReplyComment pkReplyComment = new PkReplyComment();

        pkReplyComment.realmSet$commentId(responseDataList.replyInfo.commentId);
        pkReplyComment.realmSet$content(responseDataList.replyInfo.content);
        pkReplyComment.realmSet$likeCount(responseDataList.replyInfo.likeCount);
        pkReplyComment.realmSet$modifyTime(responseDataList.replyInfo.modifyTime);
        pkReplyComment.realmSet$objId(responseDataList.replyInfo.objId);
        pkReplyComment.realmSet$objType(responseDataList.replyInfo.objType);
        pkReplyComment.realmSet$replyId(responseDataList.replyInfo.replyId);
        // replyToUcid and ucid come straight from replyInfo, not from the converted user objects,
        // so they are set even when a user DTO is absent.
        pkReplyComment.realmSet$replyToUcid(responseDataList.replyInfo.replyToUcid);
        pkReplyComment.realmSet$ucid(responseDataList.replyInfo.ucid);
        pkReplyComment.realmSet$unlikeCount(responseDataList.replyInfo.unlikeCount);
        pkReplyComment.realmSet$userOption(responseDataList.replyInfo.userOption);
        // The target user and the author use different DTO types, so each has its own converter;
        // either may yield null.
        pkReplyComment.replyToUserInfo = makeCommentUserDetailFromGetListResponseReplyToUserDto(responseDataList.replyInfo.replyToUserInfo);
        pkReplyComment.userInfo = makeCommentUserDetailFromGetListResponseUserDto(responseDataList.replyInfo.userInfo);
        return pkReplyComment;
    }

    /**
     * Returns null when the response or its result is null, and result.data and its list are read
     * without checks, so both must be present. Entries map one to one and keep their order. A null
     * entry becomes a null element, so [r1, null, r2] yields a three-element list with null in the
     * middle.
     */
    public static List<PkReplyComment> from(GetListResponse getListResponse) {
        if (null == getListResponse) {
            return null;
        }
        if (null == getListResponse.result) {
            return null;
        }
        List<GetListResponse.ResponseDataList> dataList = getListResponse.result.data.list;
        // Sized to the input so adding every entry never grows the backing array.
        List<PkReplyComment> pkReplyCommentList = new ArrayList<>(dataList.size());
        for (GetListResponse.ResponseDataList responseDataList : dataList) {
            pkReplyCommentList.add(from(responseDataList));
        }
        return pkReplyCommentList;
    }

    @Override
    public String getId() {
        // The reply's identity for the widget is replyId, not the root commentId.
        return realmGet$replyId();
    }

    public CommentUser getUser() {
        return userInfo;
    }

    /**
     * Also not persisted: the user being replied to, null when the response had no
     * replyToUserInfo.
     */
    public CommentUser getReplyToUser() {
        return replyToUserInfo;
    }

    public String getContent() {
        return realmGet$content();
    }

    /**
     * Publish time is the stored modifyTime.
     */
    public long getPublishTime() {
        return realmGet$modifyTime();
    }

    /**
     * Converts the author DTO into a UserInfo around a UserDetail, and null in gives null. The
     * summary is read unchecked and must exist, and rtid is turned into a string with
     * String.valueOf.
     */
    private static UserInfo makeCommentUserDetailFromGetListResponseUserDto(GetListResponse.ResponseDataListReplyinfoUserinfo userDto) {
        if (userDto == null) {
            return null;
        }

        UserDetail userDetail = new UserDetail();

        GetListResponse.ResponseDataListReplyinfoUserinfoSummary summaryDto = userDto.summary;
        UserSummary summary = new UserSummary();
        summary.setUid(summaryDto.ucid);
        summary.setAvatarUrl(summaryDto.avatar);
        summary.setGender(summaryDto.gender);
        summary.setNickname(summaryDto.nickName);
        summary.setRtId(String.valueOf(summaryDto.rtid));
        userDetail.setSummary(summary);

        List<GetListResponse.ResponseDataListReplyinfoUserinfoEquipments> equipmentDtoList = userDto.equipments;
        List<Equipment> equipments = new ArrayList<>();
        // No list gives an empty equipment list; null entries are skipped rather than mapped.
        if (equipmentDtoList != null) {
            for (GetListResponse.ResponseDataListReplyinfoUserinfoEquipments equipmentDto : equipmentDtoList) {
                if (equipmentDto == null) {
                    continue;
                }

                equipments.add(makeEquipmentFromDto(equipmentDto));
            }
        }

        // Read-only wrapper so holders of the UserDetail cannot change the equipment list.
        userDetail.setEquipments(Collections.unmodifiableList(equipments));

        return new UserInfo(userDetail);
    }

    /**
     * Overload for the author's equipment DTO; copies the six fields one to one and expects a
     * non-null DTO.
     */
    private static Equipment makeEquipmentFromDto(GetListResponse.ResponseDataListReplyinfoUserinfoEquipments equipmentDto) {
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
     * Same conversion as for the author, applied to the reply-target DTO types; the steps and null
     * rules match.
     */
    private static UserInfo makeCommentUserDetailFromGetListResponseReplyToUserDto(GetListResponse.ResponseDataListReplyinfoReplytouserinfo userDto) {
        if (userDto == null) {
            return null;
        }

        UserDetail userDetail = new UserDetail();

        GetListResponse.ResponseDataListReplyinfoReplytouserinfoSummary summaryDto = userDto.summary;
        UserSummary summary = new UserSummary();
        summary.setUid(summaryDto.ucid);
        summary.setAvatarUrl(summaryDto.avatar);
        summary.setGender(summaryDto.gender);
        summary.setNickname(summaryDto.nickName);
        summary.setRtId(String.valueOf(summaryDto.rtid));
        userDetail.setSummary(summary);

        List<GetListResponse.ResponseDataListReplyinfoReplytouserinfoEquipments> equipmentDtoList = userDto.equipments;
        List<Equipment> equipments = new ArrayList<>();
        if (equipmentDtoList != null) {
            for (GetListResponse.ResponseDataListReplyinfoReplytouserinfoEquipments equipmentDto : equipmentDtoList) {
                if (equipmentDto == null) {
                    continue;
                }

                equipments.add(makeEquipmentFromDto(equipmentDto));
            }
        }

        userDetail.setEquipments(Collections.unmodifiableList(equipments));

        return new UserInfo(userDetail);
    }

    /**
     * Overload for the reply target's equipment DTO, chosen by parameter type from the loop above.
     */
    private static Equipment makeEquipmentFromDto(GetListResponse.ResponseDataListReplyinfoReplytouserinfoEquipments equipmentDto) {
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
     * These field accessors implement PkReplyCommentRealmProxyInterface. The methods above use
     * them rather than the fields.
     */
    @Override
    public String realmGet$commentId() {
        // On a Realm-managed reply the proxy subclass overrides these accessors to use stored
        // data, which is why the methods above do not touch the fields.
        return commentId;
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
    public String realmGet$replyId() {
        return replyId;
    }

    @Override
    public long realmGet$replyToUcid() {
        return replyToUcid;
    }

    @Override
    public long realmGet$ucid() {
        return ucid;
    }

    @Override
    public int realmGet$unlikeCount() {
        return unlikeCount;
    }

    @Override
    public int realmGet$userOption() {
        return userOption;
    }

    @Override
    public void realmSet$commentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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

    /**
     * replyId is the primary key; from sets it here before the object ever reaches Realm.
     */
    @Override
    public void realmSet$replyId(String replyId) {
        this.replyId = replyId;
    }

    @Override
    public void realmSet$replyToUcid(long replyToUcid) {
        this.replyToUcid = replyToUcid;
    }

    @Override
    public void realmSet$ucid(long ucid) {
        this.ucid = ucid;
    }

    @Override
    public void realmSet$unlikeCount(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public void realmSet$userOption(int userOption) {
        this.userOption = userOption;
    }
}
