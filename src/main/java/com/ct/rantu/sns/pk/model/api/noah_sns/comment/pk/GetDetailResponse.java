/*
 * Response model for the getDetail call: result holds a state and data, and data pairs one
 * commentInfo with a userCamp. commentInfo nests userInfo, which holds a summary and an equipments
 * list, while userCamp is a flat set of ids plus campType. Unlike the liked-comment model and the
 * list's owner comment, commentInfo here has no nickName field, so a display name is only
 * reachable through userInfo.summary.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetDetailResponse extends NGResponse<GetDetailResponse.Result> {

    public GetDetailResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        public ResponseDataCommentinfo commentInfo;
        /**
         * Left null on a new instance; callers reading campId or campType must check it first.
         */
        public ResponseDataUsercamp userCamp;
    }

    @ModelRef
    public static class ResponseDataUsercamp {
        public long ucid;
        public long id;
        public long campId;
        public long topicId;
        public int campType;
    }

    @ModelRef
    public static class ResponseDataCommentinfo {
        public String commentId;
        public String objId;
        public int objType;
        public String content;
        public ResponseDataCommentinfoUserinfo userInfo;
        public String phoneModel;
        public int userOption;
        /**
         * modifyTime is a primitive long, so an unset time reads as 0.
         */
        public long modifyTime;
        public int replyCount;
        public int likeCount;
        public int unlikeCount;
        public int contentType;
    }

    @ModelRef
    public static class ResponseDataCommentinfoUserinfo {
        /**
         * Empty rather than null on a new instance.
         */
        public List<ResponseDataCommentinfoUserinfoEquipments> equipments = new ArrayList<>();
        public ResponseDataCommentinfoUserinfoSummary summary;
    }

    @ModelRef
    public static class ResponseDataCommentinfoUserinfoEquipments {
        public String description;
        public int type;
        public String name;
        public long id;
        public String styleImgUrl;
        public int styleType;
    }

    @ModelRef
    public static class ResponseDataCommentinfoUserinfoSummary {
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
        public String avatar;
    }

}
