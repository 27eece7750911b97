/*
 * Fetches recommendations from the remote endpoint and turns them into GameTalentItem lists
 * through one RxJava chain. RecommendResponseExtractor unwraps the response, the list is split
 * into entries, isValid screens them, toGameTalentItem converts them, and toList gathers them
 * back. The four helper functions keep a back-reference to this instance and call its
 * package-private methods, so those methods must stay visible within the package. toUserDetail and
 * toEquipment build user and equipment objects from the nested response parts.
 */
package com.ct.rantu.sns.home.gametalent.model.source;

import rx.Observable;

import cn.ninegame.maso.call.MasoCall;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.rx.RxRequestHelper;
import com.ct.rantu.sns.home.gametalent.model.api.noah_review.RecommendApi;
import com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend.GetCommunityUserInfosResponse;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameTalentDataSourceImpl implements GameTalentDataSource {

    /**
     * Timeout value handed to the request helper on every fetch.
     */
    private static final int TIMEOUT_MS = 1800;

    @Override
    public Observable<List<GameTalentItem>> fetchTalents(boolean forceRefresh) {
        MasoCall<GetCommunityUserInfosResponse> call = RecommendApi.INSTANCE.requestCommunityUserInfos();
        // forceRefresh selects cache mode 2, otherwise mode 4. toList emits one list when the
        // stream completes, so an empty recommend list, or one whose entries are all filtered out,
        // yields a single empty list rather than no emission.
        return RxRequestHelper.from(call)
                .cacheMode(forceRefresh ? 2 : 4)
                .timeout(TIMEOUT_MS)
                .build()
                .map(new RecommendResponseExtractor(this))
                .flatMap(new RecommendListFlattener(this))
                .filter(new RecommendValidityFilter(this))
                .map(new RecommendItemMapper(this))
                .toList();
    }

    /**
     * Logs the reason for each rejection. An entry is kept only when it is non-null, its type is
     * non-zero, and both userInfo and its summary are present, which is what toUserDetail relies
     * on.
     */
    boolean isValid(GetCommunityUserInfosResponse.ResponseDataRecommendlist recommend) {
        if (recommend == null) {
            Logger.log("CommunityUserInfo >> no response object.");
            return false;
        }

        if (recommend.type == 0) {
            Logger.log("CommunityUserInfo >> unknown type.");
            return false;
        }

        if (recommend.userInfo == null || recommend.userInfo.summary == null) {
            Logger.log("CommunityUserInfo >> user info is missing.");
            return false;
        }

        return true;
    }

    final GameTalentItem toGameTalentItem(GetCommunityUserInfosResponse.ResponseDataRecommendlist recommend) {
        GameTalentItem item = new GameTalentItem();

        item.setGameId(recommend.gameId);
        item.setGameName(recommend.gameName);
        item.setLikeCount(recommend.likeCount);

        // Example: userNiceOrder 2 with order 5 gives 2; userNiceOrder 0 with order 5 gives 5.
        int rankingOrder = recommend.userNiceOrder > 0 ? recommend.userNiceOrder : recommend.order;
        item.setOrder(rankingOrder);

        // String.valueOf turns a null reviewId into the text "null".
        item.setReviewId(String.valueOf(recommend.reviewId));
        item.setType(recommend.type);
        item.setUserDetail(toUserDetail(recommend.userInfo));

        return item;
    }

    private UserDetail toUserDetail(GetCommunityUserInfosResponse.ResponseDataRecommendlistUserinfo userInfoData) {
        UserDetail detail = new UserDetail();

        GetCommunityUserInfosResponse.ResponseDataRecommendlistUserinfoSummary summaryData = userInfoData.summary;
        UserSummary summary = new UserSummary();
        // ucid is stored as the uid that GameTalentModule compares when checking for duplicates.
        summary.setUid(summaryData.ucid);
        summary.setAvatarUrl(summaryData.avatar);
        summary.setGender(summaryData.gender);
        summary.setNickname(summaryData.nickName);
        summary.setRtId(String.valueOf(summaryData.rtid));
        detail.setSummary(summary);

        List<GetCommunityUserInfosResponse.ResponseDataRecommendlistUserinfoEquipments> equipmentsData = userInfoData.equipments;
        List<Equipment> equipments = new ArrayList<>();
        // A null list and null elements are skipped, so the result holds only converted, non-null
        // equipment.
        if (equipmentsData != null) {
            for (GetCommunityUserInfosResponse.ResponseDataRecommendlistUserinfoEquipments data : equipmentsData) {
                if (data != null) {
                    equipments.add(toEquipment(data));
                }
            }
        }
        // Wrapped as unmodifiable, so holders of the detail cannot change the list.
        detail.setEquipments(Collections.unmodifiableList(equipments));

        return detail;
    }

    private Equipment toEquipment(GetCommunityUserInfosResponse.ResponseDataRecommendlistUserinfoEquipments equipmentData) {
        Equipment equip = new Equipment();
        equip.setId(equipmentData.id);
        equip.setType(equipmentData.type);
        equip.setDescription(equipmentData.description);
        equip.setName(equipmentData.name);
        equip.setStyleType(equipmentData.styleType);
        equip.setStyleImageUrl(equipmentData.styleImgUrl);
        return equip;
    }
}
