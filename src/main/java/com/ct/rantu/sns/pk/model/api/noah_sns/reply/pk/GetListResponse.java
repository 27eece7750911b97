/*
 * Response tree for a page of replies. Result holds state and data. data extends IndexPageResponse
 * and holds a list, and each list entry wraps one replyInfo. Each replyInfo carries ids, counts
 * and two user records, one for the author and one for the user replied to. Each user record pairs
 * a summary with a list of equipments, and the two records use separate classes that are identical
 * field for field.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;
import cn.ninegame.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetListResponse extends NGResponse<GetListResponse.Result> {

    @ModelRef
    public static class ResponseDataListReplyinfoUserinfoSummary {

        public long rtid;

        public String nickName; //昵称

        public String avatar; //头像

        public long ucid; //用户id

        public int gender; //性别
    }

    @ModelRef
    public static class ResponseDataListReplyinfoUserinfoEquipments {

        public int type;

        public int styleType; //对应装扮的类型

        public long id; //装扮id

        public String description; //装扮效果描述

        public String name; //装扮名称

        public String styleImgUrl;
    }

    /**
     * Author record. summary starts null, so it must be checked before reading nickName or avatar.
     */
    @ModelRef
    public static class ResponseDataListReplyinfoUserinfo {

        public ResponseDataListReplyinfoUserinfoSummary summary;

        /**
         * This list starts as an empty ArrayList, so it is non-null even when nothing replaces it.
         */
        public List<ResponseDataListReplyinfoUserinfoEquipments> equipments = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseDataListReplyinfoReplytouserinfoSummary {

        public long rtid;

        public String nickName; //昵称

        public String avatar; //头像

        public long ucid; //用户id

        public int gender; //性别
    }

    @ModelRef
    public static class ResponseDataListReplyinfoReplytouserinfoEquipments {

        public int type;

        public int styleType; //对应装扮的类型

        public long id; //装扮id

        public String description; //装扮效果描述

        public String name; //装扮名称

        public String styleImgUrl;
    }

    /**
     * Same shape as the author's userInfo but a distinct class, so code written for one type does
     * not accept the other.
     */
    @ModelRef
    public static class ResponseDataListReplyinfoReplytouserinfo {

        public ResponseDataListReplyinfoReplytouserinfoSummary summary;

        public List<ResponseDataListReplyinfoReplytouserinfoEquipments> equipments = new ArrayList<>();
    }

    /**
     * One reply as listed. Its numeric fields are primitives, so any id, count or time that is
     * never set reads as 0 rather than null.
     */
    @ModelRef
    public static class ResponseDataListReplyinfo {

        public String objId;

        public int objType; //参照类型

        public String replyId; //回复id

        public String commentId; //评论id

        public String content; //回复内容

        public long ucid; //回复用户id

        public long replyToUcid; //所回复的用户id

        public long modifyTime; //时间戳

        public int likeCount; //点赞数

        public int unlikeCount; //踩数

        public int userOption; //用户是否点赞或踩

        /**
         * userInfo and replyToUserInfo both start null.
         */
        public ResponseDataListReplyinfoUserinfo userInfo;

        public ResponseDataListReplyinfoReplytouserinfo replyToUserInfo;
    }

    @ModelRef
    public static class ResponseDataList {

        public ResponseDataListReplyinfo replyInfo;
    }

    /**
     * Adds the reply list on top of the paging data inherited from IndexPageResponse.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse {

        /**
         * list starts empty, so a page with no entries can be iterated without a null check.
         */
        public List<ResponseDataList> list = new ArrayList<>();
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public ResponseData data;
    }

    /**
     * Only result is created here; its state and data stay null until filled.
     */
    public GetListResponse() {
        result = new Result();
    }
}
