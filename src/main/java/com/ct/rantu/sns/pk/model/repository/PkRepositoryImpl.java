/*
 * Implements the PK repository with RxJava. Each public method wraps a TopicPkApi or
 * PkServiceClient call in an Observable through RxRequestHelper, sets its caching, and chains
 * mapper objects that receive this repository. The package-private entry points at the bottom
 * convert the generated response classes into TopicInfo, PkTopic, PkCamp, PkTopicDetail and
 * PkTopComment models. Detail conversion throws ApiException -103 when the topic, its camp list or
 * either camp side is missing. List entries have their own check, isValidTopList.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.Observable;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.rx.RxRequestHelper;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.TopicPkApi;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataOppositecomment;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataOppositecommentCommentinfo;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataOppositecommentCommentinfoUserinfo;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataOppositecommentCommentinfoUserinfoEquipments;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataOppositecommentCommentinfoUserinfoSummary;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataPositivecomment;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataPositivecommentCommentinfo;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataPositivecommentCommentinfoUserinfo;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataPositivecommentCommentinfoUserinfoEquipments;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse.ResponseDataPositivecommentCommentinfoUserinfoSummary;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse.ResponseData;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse.ResponseDataTopicinfo;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse.ResponseDataTopicinfoCampinfos;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse.ResponseDataUsercamp;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse.ResponseDataList;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse.ResponseDataListCampinfos;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;
import com.ct.rantu.sns.pk.model.pojo.TopicInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PkRepository的实现
 *
 */
public class PkRepositoryImpl implements PkRepository {

    /**
     * Cache lifetime of 1800 seconds, or 30 minutes; only getTopics uses it.
     */
    private static final int CACHE_SECONDS = 1800;

    @Override
    public Observable<List<PkTopic>> getTopics(int top, boolean refresh) {
        // Passes cache mode 2 when refresh is true and 3 otherwise, with the 30-minute lifetime.
        // TopListChecker yields the entry list that TopListMapper filters and converts. flatMap
        // unwraps the inner Observable, so this method emits one List of PkTopic.
        return RxRequestHelper.from(TopicPkApi.INSTANCE.top(top))
                .cacheMode(refresh ? 2 : 3)
                .cacheTime(CACHE_SECONDS)
                .build()
                .map(new TopListChecker(this))
                .flatMap(new TopListMapper(this));
    }

    /**
     * Returns true only when the entry has at least two camp entries whose first two types are
     * non-zero and different, and logs a warning for each rejection. For example, types 1 and 2
     * pass, 1 and 1 fail, and 0 and 2 fail. Entries past the second are not examined.
     */
    private boolean isValidTopList(ResponseDataList topList) {
        if (topList == null) {
            Logger.warn("TopResponse >> no response object.");
            return false;
        }

        // The size check must run before get(0) and get(1), which would throw on a list of zero or
        // one entry.
        if (topList.campInfos == null || topList.campInfos.size() < 2) {
            Logger.warn("TopResponse >> campInfos not complete.");
            return false;
        }

        int first = topList.campInfos.get(0).campType;
        int second = topList.campInfos.get(1).campType;

        if (first == 0 || second == 0 || first == second) {
            Logger.warn("TopResponse >> campInfos's type is invalid.");
            return false;
        }

        return true;
    }

    @Override
    public Observable<PkTopicDetail> getDetail(long uCenterId, long topicId, boolean refresh) {
        // Caching is off whatever refresh is, so the detail is fetched fresh. If mapping throws,
        // as toDetailModel does with ApiException, RxJava map delivers the exception to
        // subscribers as an error.
        return RxRequestHelper.from(TopicPkApi.INSTANCE.getDetail(uCenterId, topicId))
                .useCache(false)
                .build()
                .map(new TopicDetailUnwrapper(this))
                .map(new TopicDetailMapper(this));
    }

    @Override
    public Observable<List<PkTopComment>> getComments(long topicId, boolean refresh) {
        // The cache is used unless refresh is true. topicId is passed on because toTopComment
        // builds each PkTopComment with the given topic id rather than reading one from the
        // response.
        return RxRequestHelper.from(PkServiceClient.INSTANCE.fetchCommentsByLiked(topicId))
                .useCache(refresh == false)
                .build()
                .map(new LikedCommentUnwrapper(this))
                .map(new LikedCommentsMapper(this, topicId));
    }

    @Override
    public Observable joinCamp(long uCenterId, long topicId, long campId) {
        // Caching is turned off for joining. The raw Observable type leaves the emitted value to
        // JoinCampResultMapper.
        return RxRequestHelper.from(TopicPkApi.INSTANCE.joinCamp(uCenterId, topicId, campId))
                .useCache(false)
                .build()
                .map(new JoinCampResultMapper(this));
    }

    /**
     * Converts one top-list entry into a PkTopic. campInfos is iterated without a null check, so
     * the entry must have a non-null list, as isValidTopList requires. Only types 1 and 2 are
     * placed; a later entry of the same type replaces an earlier one, and no setter is called for
     * a side that is missing.
     */
    final PkTopic toTopicFromList(ResponseDataList dataList) {
        TopicInfo topicInfo = new TopicInfo(dataList.topicId);
        topicInfo.setTitle(dataList.topicTitle);
        topicInfo.setSummary(dataList.topicContent);
        topicInfo.setImageUrl(dataList.topicImgUrl);
        topicInfo.setType(dataList.topicType);
        topicInfo.setStartTime(dataList.startTime);
        topicInfo.setEndTime(dataList.endTime);
        topicInfo.setCurrentTime(dataList.serverCurTime);

        PkTopic pkTopic = new PkTopic(topicInfo);
        for (ResponseDataListCampinfos item : dataList.campInfos) {
            PkCamp pkCamp = toCampFromList(item);
            // toCampFromList returns null for null entries, which are skipped here.
            if (pkCamp != null) {
                if (pkCamp.getType() == 1) {
                    pkTopic.setPosCamp(pkCamp);
                } else if (pkCamp.getType() == 2) {
                    pkTopic.setOppCamp(pkCamp);
                }
            }
        }
        return pkTopic;
    }

    /**
     * Returns null for a null entry; otherwise copies the id, type, label text and supporter
     * count.
     */
    private PkCamp toCampFromList(ResponseDataListCampinfos dataListCamp) {
        if (dataListCamp == null) {
            return null;
        }
        PkCamp camp = new PkCamp(dataListCamp.campId);
        camp.setType(dataListCamp.campType);
        camp.setLabel(dataListCamp.campContent);
        camp.setSupporterCount(dataListCamp.supporterCount);
        return camp;
    }

    /**
     * Throws ApiException -103 when topicInfo is missing; source itself must not be null. The
     * user's camp is resolved by type against the topic already built: campType 1 picks the
     * positive camp and 2 the opposite one. Any other type, or a null userCamp, leaves the camp
     * null, and a null userCamp also gives ucid 0.
     */
    private PkTopicDetail toDetailModel(ResponseData source) {
        ResponseDataTopicinfo topicInfo = source.topicInfo;
        ResponseDataUsercamp userCamp = source.userCamp;
        if (topicInfo == null) {
            throw new ApiException(null, -103);
        }

        PkTopic pkTopic = toTopicFromDetail(topicInfo);
        long uCenterId = 0L;
        PkCamp pkCamp = null;
        if (userCamp != null) {
            // The ucid comes from the response's userCamp, not from the id used in the request.
            uCenterId = userCamp.ucid;
            if (userCamp.campType == 1) {
                pkCamp = pkTopic.getPosCamp();
            } else if (userCamp.campType == 2) {
                pkCamp = pkTopic.getOppCamp();
            }
        }
        PkTopicDetail pkDetail = new PkTopicDetail(uCenterId, pkTopic);
        pkDetail.setCamp(pkCamp);
        // joinStatus is copied as the raw int from the response.
        pkDetail.setJoin(source.joinStatus);
        return pkDetail;
    }

    /**
     * Requires both camps: a null campInfos list, or a list with no type-1 or no type-2 entry,
     * throws ApiException -103. For example, types [1, 1] set only the positive camp, so the final
     * check throws. Types [2, 1, 3] pass, with the 3 ignored.
     */
    private PkTopic toTopicFromDetail(ResponseDataTopicinfo dataTopicinfo) {
        TopicInfo topicInfo = new TopicInfo(dataTopicinfo.topicId);
        topicInfo.setTitle(dataTopicinfo.topicTitle);
        topicInfo.setSummary(dataTopicinfo.topicContent);
        topicInfo.setImageUrl(dataTopicinfo.topicImgUrl);
        topicInfo.setType(dataTopicinfo.topicType);
        topicInfo.setStartTime(dataTopicinfo.startTime);
        topicInfo.setEndTime(dataTopicinfo.endTime);
        topicInfo.setCurrentTime(dataTopicinfo.serverCurTime);

        PkTopic pkTopic = new PkTopic(topicInfo);
        if (dataTopicinfo.campInfos == null) {
            throw new ApiException(null, -103);
        }
        for (ResponseDataTopicinfoCampinfos item : dataTopicinfo.campInfos) {
            PkCamp pkCamp = toCampFromDetail(item);
            if (pkCamp != null) {
                if (pkCamp.getType() == 1) {
                    pkTopic.setPosCamp(pkCamp);
                } else if (pkCamp.getType() == 2) {
                    pkTopic.setOppCamp(pkCamp);
                }
            }
        }

        // Because of this check, toDetailModel can rely on both getPosCamp and getOppCamp having
        // been set.
        if (pkTopic.getPosCamp() == null || pkTopic.getOppCamp() == null) {
            throw new ApiException(null, -103);
        }

        return pkTopic;
    }

    /**
     * The same field copy as toCampFromList, over the detail response's camp type.
     */
    private PkCamp toCampFromDetail(ResponseDataTopicinfoCampinfos dataTopicinfoCamp) {
        if (dataTopicinfoCamp == null) {
            return null;
        }
        PkCamp topCamp = new PkCamp(dataTopicinfoCamp.campId);
        topCamp.setType(dataTopicinfoCamp.campType);
        topCamp.setLabel(dataTopicinfoCamp.campContent);
        topCamp.setSupporterCount(dataTopicinfoCamp.supporterCount);
        return topCamp;
    }

    /**
     * Returns null when the comment or its commentInfo is missing. Otherwise it builds a
     * PkTopComment keyed by commentId and the given topicId, and copies the counts, content and
     * time. userInfo and its summary are dereferenced without checks, so both must be present.
     */
    private PkTopComment toPositiveComment(long topicId, ResponseDataPositivecomment dataPositiveComment) {
        if (dataPositiveComment == null || dataPositiveComment.commentInfo == null) {
            return null;
        }

        ResponseDataPositivecommentCommentinfo dataPositiveInfo = dataPositiveComment.commentInfo;
        PkTopComment comment = new PkTopComment(dataPositiveInfo.commentId, topicId);
        comment.setUserOption(dataPositiveInfo.userOption);
        comment.setReplyCount(dataPositiveInfo.replyCount);
        comment.setContent(dataPositiveInfo.content);
        comment.setContentType(dataPositiveInfo.contentType);
        comment.setModifyTime(dataPositiveInfo.modifyTime);
        comment.setLikeCount(dataPositiveInfo.likeCount);
        comment.setUnlikeCount(dataPositiveInfo.unlikeCount);
        comment.setUserDetail(toPositiveUserDetail(dataPositiveInfo.userInfo));
        return comment;
    }

    /**
     * Builds a UserDetail from the comment author's summary; rtid is stored as text through
     * String.valueOf.
     */
    private UserDetail toPositiveUserDetail(ResponseDataPositivecommentCommentinfoUserinfo dataPositiveUser) {
        UserDetail userDetail = new UserDetail();
        ResponseDataPositivecommentCommentinfoUserinfoSummary dataPositiveSummary = dataPositiveUser.summary;
        UserSummary userSummary = new UserSummary();
        userSummary.setUid(dataPositiveSummary.ucid);
        userSummary.setAvatarUrl(dataPositiveSummary.avatar);
        userSummary.setGender(dataPositiveSummary.gender);
        userSummary.setNickname(dataPositiveSummary.nickName);
        userSummary.setRtId(String.valueOf(dataPositiveSummary.rtid));
        userDetail.setSummary(userSummary);

        List<ResponseDataPositivecommentCommentinfoUserinfoEquipments> dataPositiveEquipments = dataPositiveUser.equipments;
        List<Equipment> equipments = new ArrayList<>();
        // A null equipment list yields an empty list and null items are skipped, so the result
        // holds no nulls.
        if (dataPositiveEquipments != null) {
            for (ResponseDataPositivecommentCommentinfoUserinfoEquipments dataPositiveEquip : dataPositiveEquipments) {
                if (dataPositiveEquip != null) {
                    Equipment eq = toPositiveEquipment(dataPositiveEquip);
                    equipments.add(eq);
                }
            }
        }

        // Stored as a read-only view, so code holding it cannot add or remove items.
        userDetail.setEquipments(Collections.unmodifiableList(equipments));

        return userDetail;
    }

    private Equipment toPositiveEquipment(ResponseDataPositivecommentCommentinfoUserinfoEquipments dataPositiveEquip) {
        Equipment equipment = new Equipment();
        equipment.setId(dataPositiveEquip.id);
        equipment.setType(dataPositiveEquip.type);
        equipment.setDescription(dataPositiveEquip.description);
        equipment.setName(dataPositiveEquip.name);
        equipment.setStyleType(dataPositiveEquip.styleType);
        equipment.setStyleImageUrl(dataPositiveEquip.styleImgUrl);
        return equipment;
    }

    /**
     * Mirrors toPositiveComment for the opposite side's generated types, with the same null
     * handling and the same need for userInfo and its summary.
     */
    private PkTopComment toOppositeComment(long topicId, ResponseDataOppositecomment dataOppositeComment) {
        if (dataOppositeComment == null || dataOppositeComment.commentInfo == null) {
            return null;
        }

        ResponseDataOppositecommentCommentinfo dataOppositeInfo = dataOppositeComment.commentInfo;
        PkTopComment comment = new PkTopComment(dataOppositeInfo.commentId, topicId);
        comment.setUserOption(dataOppositeInfo.userOption);
        comment.setReplyCount(dataOppositeInfo.replyCount);
        comment.setContent(dataOppositeInfo.content);
        comment.setContentType(dataOppositeInfo.contentType);
        comment.setModifyTime(dataOppositeInfo.modifyTime);
        comment.setLikeCount(dataOppositeInfo.likeCount);
        comment.setUnlikeCount(dataOppositeInfo.unlikeCount);
        comment.setUserDetail(toOppositeUserDetail(dataOppositeInfo.userInfo));
        return comment;
    }

    /**
     * Mirrors toPositiveUserDetail: a null equipment list gives an empty list, null items are
     * skipped, and the list is wrapped read-only.
     */
    private UserDetail toOppositeUserDetail(ResponseDataOppositecommentCommentinfoUserinfo dataOppositeUser) {
        UserDetail userDetail = new UserDetail();
        ResponseDataOppositecommentCommentinfoUserinfoSummary dataOppositeSummary = dataOppositeUser.summary;
        UserSummary userSummary = new UserSummary();
        userSummary.setUid(dataOppositeSummary.ucid);
        userSummary.setAvatarUrl(dataOppositeSummary.avatar);
        userSummary.setGender(dataOppositeSummary.gender);
        userSummary.setNickname(dataOppositeSummary.nickName);
        userSummary.setRtId(String.valueOf(dataOppositeSummary.rtid));
        userDetail.setSummary(userSummary);

        List<ResponseDataOppositecommentCommentinfoUserinfoEquipments> dataOppositeEquipments = dataOppositeUser.equipments;
        List<Equipment> equipments = new ArrayList<>();
        if (dataOppositeEquipments != null) {
            for (ResponseDataOppositecommentCommentinfoUserinfoEquipments dataOppositeEquip : dataOppositeEquipments) {
                if (dataOppositeEquip != null) {
                    Equipment eq = toOppositeEquipment(dataOppositeEquip);
                    equipments.add(eq);
                }
            }
        }

        userDetail.setEquipments(Collections.unmodifiableList(equipments));

        return userDetail;
    }
    /**
     * Mirrors toPositiveEquipment for the opposite side's equipment type.
     */
    private Equipment toOppositeEquipment(ResponseDataOppositecommentCommentinfoUserinfoEquipments dataOppositeEquip) {
        Equipment equipment = new Equipment();
        equipment.setId(dataOppositeEquip.id);
        equipment.setType(dataOppositeEquip.type);
        equipment.setDescription(dataOppositeEquip.description);
        equipment.setName(dataOppositeEquip.name);
        equipment.setStyleType(dataOppositeEquip.styleType);
        equipment.setStyleImageUrl(dataOppositeEquip.styleImgUrl);
        return equipment;
    }

    // Package-private entry points for the mappers of this package.

    PkTopicDetail toTopicDetail(ResponseData source) {
        // Delegates to toDetailModel, so it can throw ApiException -103 as described there.
        return toDetailModel(source);
    }

    /**
     * The overload is chosen by the static type of comment: a positive comment goes to
     * toPositiveComment and an opposite one to toOppositeComment. A bare null argument would not
     * compile, because the call would be ambiguous.
     */
    PkTopComment toTopComment(long topicId, ResponseDataPositivecomment comment) {
        return toPositiveComment(topicId, comment);
    }

    PkTopComment toTopComment(long topicId, ResponseDataOppositecomment comment) {
        return toOppositeComment(topicId, comment);
    }

    /**
     * Whether a topic list entry is complete enough to show.
     */
    boolean checkIsMore(ResponseDataList topList) {
        // Gives the same answer as isValidTopList, including its warning logs.
        return isValidTopList(topList);
    }
}
