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
     * Each key equals the name of the field it refers to, commentId and objId. Renaming a field
     * means changing its key too.
     */
    public static final String COMMENT_ID_KEY = "commentId";
    public static final String OBJ_ID_KEY = "objId";

    @io.realm.annotations.Index
    public String commentId;

    public String content;

    public int contentType;

    public int likeCount = 0;

    public int replyCount = 0;

    public long modifyTime;

    public int orderNumber;

    public int status;

    public int unlikeCount = 0;

    @io.realm.annotations.Index
    public String objId;

    public String phoneModel;

    public int userAttitude = 0;

    public long userId;

    public int extraCount;

    /**
     * The list sort type this comment was cached under; the cache reads and replaces listings by
     * objId and sortType.
     */
    public int sortType;

    public PkUserCamp userCamp;

    /**
     * Marked Ignore, so user and replies are not stored by Realm and live only on this Java
     * object.
     */
    @io.realm.annotations.Ignore
    public UserInfo user;

    @io.realm.annotations.Ignore
    public List<ReplyItem> replies;

    /**
     * Sets a fresh userCamp, an empty replies list and a user around an empty UserDetail, so none
     * of the three is null on a new object.
     */
    public PkComment() {
        // realm required constructor
        a(new PkUserCamp());
        replies = new ArrayList<>();
        user = new UserInfo(new UserDetail());
    }

    /**
     * Does nothing if either side is null. Copies field by field through the accessors. status,
     * extraCount, userId and replies keep whatever dst had. dst gets a new UserInfo built from
     * src.user. The camp is copied into dst's existing userCamp object rather than replacing it.
     */
    public static void copyFrom(PkComment src, PkComment dst) {
        if (src != null && dst != null) {
            dst.a(src.b()); // commentId
            dst.b(src.c()); // content
            dst.a(src.d()); // contentType
            dst.b(src.e()); // likeCount
            dst.f(src.l()); // unlikeCount
            dst.b(src.f()); // modifyTime
            dst.c(src.g()); // objId
            dst.d(src.i()); // orderNumber
            dst.d(src.j()); // phoneModel
            dst.e(src.k()); // replyCount
            dst.user = new UserInfo(src.user);
            PkUserCamp.copy(src.m(), dst.m());
            dst.g(src.n()); // userAttitude
        }
    }

    /**
     * Returns null for a null item, but commentInfo must be present. The user is built before the
     * owner id because userId is read from the parsed user.
     */
    public static PkComment fromListItem(GetListResponse.ResponseDataList responseDataList) {
        if (responseDataList != null) {
            PkComment obj = new PkComment();


            obj.a(responseDataList.commentInfo.commentId);
            obj.b(responseDataList.commentInfo.content);
            obj.a(responseDataList.commentInfo.contentType);
            obj.b(responseDataList.commentInfo.likeCount);
            obj.f(responseDataList.commentInfo.unlikeCount);
            obj.b(responseDataList.commentInfo.modifyTime);
            obj.c(responseDataList.commentInfo.objId);
            obj.d(responseDataList.commentInfo.orderNumber);
            obj.d(responseDataList.commentInfo.phoneModel);
            obj.e(responseDataList.commentInfo.replyCount);
            obj.user = buildListUser(responseDataList.commentInfo.userInfo);
            // 0L keeps the whole expression long, so c(long), which sets userId, is chosen over
            // c(int), which sets status. Without userInfo the owner id is 0.
            obj.c(obj.user != null ? obj.user.getUid() : 0L);
            obj.a(PkUserCamp.from(responseDataList.userCamp));
            obj.g(responseDataList.commentInfo.userOption);

            return obj;
        }

        return null;
    }

    /**
     * Returns null when there is no user info. summary itself must be present, or this throws
     * NullPointerException.
     */
    private static UserInfo buildListUser(GetListResponse.ResponseDataListCommentinfoUserinfo responseDataListCommentinfoUserinfo) {
        if (responseDataListCommentinfoUserinfo == null) {
            return null;
        }

        UserDetail ud = new UserDetail();

        GetListResponse.ResponseDataListCommentinfoUserinfoSummary summ = responseDataListCommentinfoUserinfo.summary;
        UserSummary usumm = new UserSummary();
        usumm.setUid(summ.ucid);
        usumm.setAvatarUrl(summ.avatar);
        usumm.setGender(summ.gender);
        usumm.setNickname(summ.nickName);
        usumm.setRtId(String.valueOf(summ.rtid));
        ud.setSummary(usumm);

        List<GetListResponse.ResponseDataListCommentinfoUserinfoEquipments> clei = responseDataListCommentinfoUserinfo.equipments;
        List<Equipment> desEqui = new ArrayList<>();
        // A null equipment list yields an empty one and null entries are skipped, so the result
        // can be shorter than the input.
        if (clei != null) {
            for (GetListResponse.ResponseDataListCommentinfoUserinfoEquipments equi : clei) {
                if (equi != null) {
                    desEqui.add(buildListEquipment(equi));
                }
            }
        }
        // Stored read-only: adding to or removing from ud's equipment list throws
        // UnsupportedOperationException.
        List<Equipment> unmodifiableEqui = Collections.unmodifiableList(desEqui);
        ud.setEquipments(unmodifiableEqui);

        UserInfo user = new UserInfo(ud);
        return user;
    }

    /**
     * Expects a non-null entry; the caller filters nulls out first.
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
     * Returns null when resp or its result is missing; data and data.list must be present. The
     * owner's comment, if any, comes first, then list items whose author ucid differs from the
     * owner's. Example: owner ucid 7 and list authors 5, 7, 9 give [owner, 5, 9].
     */
    public static List<PkComment> fromListResponse(GetListResponse resp) {
        if (resp != null && resp.result != null) {
            // result must be a GetListResponse.Result, or the cast throws ClassCastException.
            List<GetListResponse.ResponseDataList> serverCommentInfors = ((GetListResponse.Result) resp.result).data.list;
            // The extra slot leaves room for the owner's comment ahead of the list.
            List<PkComment> comments = new ArrayList<>(serverCommentInfors.size() + 1);

            // ownerComment
            GetListResponse.ResponseDataOwnercomment ownerComment = ((GetListResponse.Result) resp.result).data.ownerComment;
            if (ownerComment != null) {
                comments.add(fromOwnerComment(ownerComment));
            }

            for (GetListResponse.ResponseDataList commentInfo : serverCommentInfors) {
                // Matches on author, not comment id: every list item by the owner's author is
                // dropped, since that author is already placed first. The owner's user info and
                // summary must be present here.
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
     * Same mapping as fromListItem, except that orderNumber is not set and stays 0.
     */
    private static PkComment fromOwnerComment(GetListResponse.ResponseDataOwnercomment responseDataOwnercommentCommentinfo) {
        if (responseDataOwnercommentCommentinfo == null) {
            return null;
        }

        PkComment obj = new PkComment();

        obj.a(responseDataOwnercommentCommentinfo.commentInfo.commentId);
        obj.b(responseDataOwnercommentCommentinfo.commentInfo.content);
        obj.a(responseDataOwnercommentCommentinfo.commentInfo.contentType);
        obj.b(responseDataOwnercommentCommentinfo.commentInfo.likeCount);
        obj.f(responseDataOwnercommentCommentinfo.commentInfo.unlikeCount);
        obj.b(responseDataOwnercommentCommentinfo.commentInfo.modifyTime);
        obj.c(responseDataOwnercommentCommentinfo.commentInfo.objId);
        obj.d(responseDataOwnercommentCommentinfo.commentInfo.phoneModel);
        obj.e(responseDataOwnercommentCommentinfo.commentInfo.replyCount);
        obj.user = buildOwnerUser(responseDataOwnercommentCommentinfo.commentInfo.userInfo);
        obj.c(obj.user != null ? obj.user.getUid() : 0L);
        obj.a(PkUserCamp.from(responseDataOwnercommentCommentinfo.userCamp));
        obj.g(responseDataOwnercommentCommentinfo.commentInfo.userOption);

        return obj;
    }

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
     * Same mapping as fromListItem, except orderNumber, which stays 0. Returns null for null data;
     * commentInfo and its userInfo must be present.
     */
    public static CommentItem fromDetailResponse(GetDetailResponse.ResponseData responseData) {
        if (responseData != null) {
            PkComment obj = new PkComment();


            obj.a(responseData.commentInfo.commentId);
            obj.b(responseData.commentInfo.content);
            obj.a(responseData.commentInfo.contentType);
            obj.b(responseData.commentInfo.likeCount);
            obj.f(responseData.commentInfo.unlikeCount);
            obj.b(responseData.commentInfo.modifyTime);
            obj.c(responseData.commentInfo.objId);
            obj.d(responseData.commentInfo.phoneModel);
            obj.e(responseData.commentInfo.replyCount);
            obj.user = buildDetailUser(responseData.commentInfo.userInfo);
            obj.c(obj.user != null ? obj.user.getUid() : 0L);
            obj.a(PkUserCamp.from(responseData.userCamp));
            obj.g(responseData.commentInfo.userOption);

            return obj;
        }

        return null;
    }

    /**
     * There is no null check here: a missing rcu throws NullPointerException, so a user returned
     * from this is never null.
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
        return b();
    }

    @Override
    public CommentUser getUser() {
        return user;
    }

    @Override
    public void setUser(CommentUser u) {
        // Accepts null; any CommentUser that is not a UserInfo throws ClassCastException.
        user = (UserInfo) u;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.user = userInfo;
    }

    public int getContentType() {
        return d();
    }

    public String getContent() {
        return c();
    }

    /**
     * Returns modifyTime; there is no separate publish time field.
     */
    public long getPublishTime() {
        return f();
    }

    public String getPhoneModel() {
        return j();
    }

    @Override
    public int getReplyCount() {
        return k();
    }

    /**
     * Clamps at 0, so -2 is stored as 0. The raw e(int) accessor does not clamp, so copyFrom and
     * the factories store server values unchanged.
     */
    @Override
    public void setReplyCount(int replyCount) {
        e(replyCount <= 0 ? 0 : replyCount); // ensure count not negative
    }

    @Override
    public List<ReplyItem> getReplies() {
        return replies;
    }

    @Override
    public int getLikeCount() {
        return e();
    }

    /**
     * Same clamp as setReplyCount; b(int) and f(int) store values unclamped.
     */
    @Override
    public void setLikeCount(int count) {
        b(count <= 0 ? 0 : count); // ensure count not negative
    }

    @Override
    public int getUnlikeCount() {
        return l();
    }

    @Override
    public void setUnLikeCount(int count) {
        f(count <= 0 ? 0 : count); // ensure count not negative
    }

    public int getUserAttitude() {
        return n();
    }

    @Override
    public void setUserAttitude(@CommentConstants.Attitude int userAttitude) {
        g(userAttitude);
    }

    /**
     * userId, which the factories fill from the parsed user's uid, is 0 when the response had no
     * user.
     */
    public long getOwnerId() {
        return o();
    }

    public void setOwnerId(long userId) {
        c(userId);
    }

    public void setCommentId(String commentId) {
        a(commentId);
    }

    public void setContent(String content) {
        b(content);
    }

    public void setModifyTime(long modifyTime) {
        b(modifyTime);
    }

    public void setPhoneModel(String phoneModel) {
        d(phoneModel);
    }

    /**
     * Rank of the comment in a ranked list; 0 when the server sent none (the owner's own comment).
     */
    public int getOrderNumber() {
        return i();
    }

    public PkUserCamp getUserCamp() {
        return m();
    }

    public void setUserCamp(PkUserCamp userCamp) {
        a(userCamp);
    }

    /**
     * The topic the comment belongs to, as text: the objId the cache files listings under.
     */
    public String getTopicKey() {
        return g();
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    // Realm accessors below

    @Override
    public void h(int count) {
        this.extraCount = count;
    }

    /**
     * The single-letter accessors are told apart by parameter type. b(int) sets likeCount, but
     * b(long) sets modifyTime. c(int), c(long) and c(String) set status, userId and objId. An int
     * argument where a long is meant picks a different field.
     */
    @Override
    public void a(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void a(PkUserCamp userCamp) {
        this.userCamp = userCamp;
    }

    @Override
    public void a(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public String b() {
        return commentId;
    }

    @Override
    public void b(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void b(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public void b(String content) {
        this.content = content;
    }

    @Override
    public String c() {
        return content;
    }

    @Override
    public void c(int status) {
        this.status = status;
    }

    @Override
    public void c(long userId) {
        this.userId = userId;
    }

    @Override
    public void c(String objId) {
        this.objId = objId;
    }

    @Override
    public int d() {
        return contentType;
    }

    @Override
    public void d(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void d(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @Override
    public int e() {
        return likeCount;
    }

    @Override
    public void e(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public long f() {
        return modifyTime;
    }

    @Override
    public void f(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public String g() {
        return objId;
    }

    @Override
    public void g(int userAttitude) {
        this.userAttitude = userAttitude;
    }

    @Override
    public int h() {
        return status;
    }

    @Override
    public int p() {
        return extraCount;
    }

    @Override
    public int i() {
        return orderNumber;
    }

    @Override
    public String j() {
        return phoneModel;
    }

    @Override
    public int k() {
        return replyCount;
    }

    @Override
    public int l() {
        return unlikeCount;
    }

    @Override
    public PkUserCamp m() {
        return userCamp;
    }

    @Override
    public int n() {
        return userAttitude;
    }

    @Override
    public long o() {
        return userId;
    }
}
