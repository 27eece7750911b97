/*
 * Response model for the getCommentByLiked call: result holds a state and data, and data carries
 * two parallel comment trees, positiveComment and oppositeComment. Each tree nests commentInfo,
 * then userInfo with a summary and a list of equipments. The two trees match field for field but
 * are built from separate classes, so code reading both sides must handle each type on its own,
 * and a field added to one side does not appear on the other.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetCommentByLikedResponse extends NGResponse<GetCommentByLikedResponse.Result> {

    public GetCommentByLikedResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        /**
         * Either side may be absent; nothing here fills it, so it stays null on a new instance and
         * needs a check before use.
         */
        public ResponseDataPositivecomment positiveComment;
        public ResponseDataOppositecomment oppositeComment;
    }

    @ModelRef
    public static class ResponseDataOppositecomment {
        public ResponseDataOppositecommentCommentinfo commentInfo;
    }

    @ModelRef
    public static class ResponseDataOppositecommentCommentinfo {
        public String commentId;
        public String objId;
        /**
         * Numeric fields are primitives, so any value left unset reads as 0 rather than null.
         */
        public int objType;
        public String content;
        public ResponseDataOppositecommentCommentinfoUserinfo userInfo;
        public String phoneModel;
        public int userOption;
        public long modifyTime;
        /**
         * nickName appears here and also in the nested summary; the two are separate fields and no
         * code keeps them in step.
         */
        public String nickName;
        public int replyCount;
        public int likeCount;
        public int unlikeCount;
        public int contentType;
    }

    @ModelRef
    public static class ResponseDataOppositecommentCommentinfoUserinfo {
        public ResponseDataOppositecommentCommentinfoUserinfoSummary summary;
        /**
         * Starts as an empty list on a new instance, so it can be iterated without a null check
         * until something replaces it.
         */
        public List<ResponseDataOppositecommentCommentinfoUserinfoEquipments> equipments = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseDataOppositecommentCommentinfoUserinfoEquipments {
        public String description;
        public int type;
        public String name;
        public long id;
        public String styleImgUrl;
        public int styleType;
    }

    @ModelRef
    public static class ResponseDataOppositecommentCommentinfoUserinfoSummary {
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
        public String avatar;
    }

    @ModelRef
    public static class ResponseDataPositivecomment {
        /**
         * Mirror of the opposite side's commentInfo holder; the classes below repeat the
         * opposite-side classes under the Positivecomment prefix.
         */
        public ResponseDataPositivecommentCommentinfo commentInfo;
    }

    @ModelRef
    public static class ResponseDataPositivecommentCommentinfo {
        public String commentId;
        public String objId;
        public int objType;
        public String content;
        public ResponseDataPositivecommentCommentinfoUserinfo userInfo;
        public String phoneModel;
        public int userOption;
        public long modifyTime;
        public String nickName;
        public int replyCount;
        public int likeCount;
        public int unlikeCount;
        public int contentType;
    }

    @ModelRef
    public static class ResponseDataPositivecommentCommentinfoUserinfo {
        /**
         * Same empty-list start as the opposite side's equipments.
         */
        public List<ResponseDataPositivecommentCommentinfoUserinfoEquipments> equipments = new ArrayList<>();
        public ResponseDataPositivecommentCommentinfoUserinfoSummary summary;
    }

    @ModelRef
    public static class ResponseDataPositivecommentCommentinfoUserinfoEquipments {
        public String description;
        public int type;
        public String name;
        public long id;
        public String styleImgUrl;
        public int styleType;
    }

    @ModelRef
    public static class ResponseDataPositivecommentCommentinfoUserinfoSummary {
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
        public String avatar;
    }

}
