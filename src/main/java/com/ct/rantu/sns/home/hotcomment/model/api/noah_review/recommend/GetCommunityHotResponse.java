/*
 * Typed model of the hot-review response. A Result holds the state and a paged ResponseData, whose
 * reviewList holds one entry per review. Each review nests author info, follow-up reviews,
 * per-dimension scores and tags. The classes only hold data; HotCommentFetcher checks state and
 * hands the whole response to CommunityReview.listFromResponse.
 */
package com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;
import cn.ninegame.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetCommunityHotResponse extends NGResponse<GetCommunityHotResponse.Result> {
    /**
     * The constructor creates result, so a freshly built response has a non-null result whose
     * state and data are still null.
     */
    public GetCommunityHotResponse() {
        this.result = new GetCommunityHotResponse.Result();
    }

    @ModelRef
    public static class Result {
        /**
         * HotCommentFetcher requires state to be non-null before the response is converted.
         */
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData extends IndexPageResponse {
        public int totalCount;
        /**
         * List fields across these classes start as empty ArrayLists, so a newly built object
         * iterates as empty instead of being null. They are raw ArrayLists assigned to typed
         * lists.
         */
        public List<ResponseDataReviewlist> reviewList = new ArrayList();
    }

    @ModelRef
    public static class ResponseDataReviewlist {
        public String recordId;
        public String reviewId;
        public int gameId;
        public long createTime;
        public long modifyTime;
        public int likeCount;
        public int replyCount;
        public int unlikeCount;
        public String gameName;
        public String content;
        public int contentType;
        public int userOption;
        public String phoneModel;
        public ResponseDataReviewlistReviewuserinfo reviewUserInfo;
        /**
         * Nested objects like this one and reviewUserInfo have no initialiser and stay null unless
         * they are set.
         */
        public ResponseDataReviewlistAdditionreview additionReview;
        public List<ResponseDataReviewlistDimensionscores> dimensionScores = new ArrayList();
        public String userTotalScore;
        public List<ResponseDataReviewlistTaginfolist> tagInfoList = new ArrayList();
    }

    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfo {
        public String phoneModel;
        public List<ResponseDataReviewlistReviewuserinfoEquipments> equipments = new ArrayList();
        public ResponseDataReviewlistReviewuserinfoSummary summary;
    }

    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoSummary {
        public long ucid;
        public long rtid;
        public String nickName;
        public String avatar;
        public int gender;
    }

    @ModelRef
    public static class ResponseDataReviewlistReviewuserinfoEquipments {
        public long id;
        public String name;
        public String description;
        public String styleImgUrl;
        public int type;
        public int styleType;
    }

    @ModelRef
    public static class ResponseDataReviewlistAdditionreview {
        public int total;
        public List<ResponseDataReviewlistAdditionreviewAdditionreviewinfolist> additionReviewInfoList = new ArrayList();
    }

    @ModelRef
    public static class ResponseDataReviewlistAdditionreviewAdditionreviewinfolist {
        public String additionId;
        public String reviewId;
        public long createTime;
        public long modifyTime;
        public int gameId;
        public String content;
        public int contentType;
    }

    @ModelRef
    public static class ResponseDataReviewlistDimensionscores {
        public long dimensionId;
        public String score;
        public String name;
    }

    @ModelRef
    public static class ResponseDataReviewlistTaginfolist {
        public int tagId;
        public String tagName;
        public String tagUrl;
        public int tagType;
        public String typeName;
    }
}
