/*
 * Response shape for the user-info recommendation endpoint: result state, a recommend list, and
 * each entry's user summary and equipment. The lists default to empty ArrayLists. result.data,
 * userInfo and summary start null, and the extractor and validity filter check them downstream.
 */
package com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 高手讨论
 *
 */
@ModelRef
public class GetCommunityUserInfosResponse extends NGResponse<GetCommunityUserInfosResponse.Result> {

    /**
     * result is created eagerly, so response.result is non-null unless something overwrites it.
     */
    public GetCommunityUserInfosResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * Passed to Preconditions.checkState before data is read.
         */
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        public List<ResponseDataRecommendlist> recommendList = new ArrayList<>();

    }

    /**
     * One recommendation entry. toGameTalentItem uses userNiceOrder when it is positive and order
     * otherwise, and isValid drops entries whose type is 0.
     */
    @ModelRef
    public static class ResponseDataRecommendlist {
        public int gameId;
        public String gameName;
        public int likeCount;
        public int order;
        public String reviewId;
        public int type;
        public int userNiceOrder;

        public ResponseDataRecommendlistUserinfo userInfo;

    }

    @ModelRef
    public static class ResponseDataRecommendlistUserinfo {
        public List<ResponseDataRecommendlistUserinfoEquipments> equipments = new ArrayList<>();
        public ResponseDataRecommendlistUserinfoSummary summary;
    }

    @ModelRef
    public static class ResponseDataRecommendlistUserinfoEquipments {
        public String description;
        public long id;
        public String name;
        public String styleImgUrl;
        public int styleType;
        public int type;
    }

    @ModelRef
    public static class ResponseDataRecommendlistUserinfoSummary {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        /**
         * ucid becomes the user uid that GameTalentModule compares to spot duplicates; rtid is
         * stored as a string.
         */
        public long ucid;
    }

}
