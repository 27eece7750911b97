/*
 * Response model for the paged getList call: result holds a state and data, and data extends
 * IndexPageResponse with an optional ownerComment plus a list of entries. The ownerComment and
 * every entry pair a userCamp with a commentInfo that nests userInfo, a summary and equipments.
 * The owner and list branches use separate but matching classes, and only the owner's commentInfo
 * has a nickName field, so shared display code has to be written against each type.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;
import cn.ninegame.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetListResponse extends NGResponse<GetListResponse.Result> {

    public GetListResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData extends IndexPageResponse {
        /**
         * Stays null on a new instance when not set; only the list starts non-null.
         */
        public ResponseDataOwnercomment ownerComment;
        /**
         * On a new instance it is empty, so iterating it needs no null check unless it is
         * reassigned.
         */
        public List<ResponseDataList> list = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseDataList {
        public ResponseDataListUsercamp userCamp;
        public ResponseDataListCommentinfo commentInfo;
    }

    @ModelRef
    public static class ResponseDataListCommentinfo {
        public long modifyTime;
        public String objId;
        public String content;
        public String commentId;
        public String phoneModel;
        public int replyCount;
        public int likeCount;
        public int unlikeCount;
        /**
         * orderNumber appears only in the list and owner commentInfo classes, not in the detail or
         * liked-comment models.
         */
        public int orderNumber;
        public ResponseDataListCommentinfoUserinfo userInfo;
        public int objType;
        public int contentType;
        /**
         * userOption, contentType and objType are plain ints, so an unset value reads as 0 and
         * cannot be told apart from a real 0.
         */
        public int userOption;
    }

    @ModelRef
    public static class ResponseDataListCommentinfoUserinfo {
        /**
         * Empty on a new instance, like the top-level list.
         */
        public List<ResponseDataListCommentinfoUserinfoEquipments> equipments
                = new ArrayList<>();
        public ResponseDataListCommentinfoUserinfoSummary summary;
    }

    @ModelRef
    public static class ResponseDataListCommentinfoUserinfoSummary {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
    }

    @ModelRef
    public static class ResponseDataListCommentinfoUserinfoEquipments {
        public String description;
        public int type;
        public String name;
        public long id;
        public String styleImgUrl;
        public int styleType;
    }

    /**
     * Same fields as the owner's userCamp and the detail response's userCamp, but declared as a
     * separate class.
     */
    @ModelRef
    public static class ResponseDataListUsercamp {
        public long campId;
        public long ucid;
        public int campType;
        public long topicId;
        public long id;
    }

    @ModelRef
    public static class ResponseDataOwnercomment {
        public ResponseDataOwnercommentUsercamp userCamp;
        public ResponseDataOwnercommentCommentinfo commentInfo;
    }

    @ModelRef
    public static class ResponseDataOwnercommentCommentinfo {
        public long modifyTime;
        /**
         * The only commentInfo in this response with nickName; list entries carry the name only in
         * userInfo.summary.
         */
        public String nickName;
        public String objId;
        public String content;
        public String commentId;
        public String phoneModel;
        public int replyCount;
        public int likeCount;
        public int unlikeCount;
        public int orderNumber;
        public ResponseDataOwnercommentCommentinfoUserinfo userInfo;
        public int objType;
        public int contentType;
        public int userOption;
    }

    @ModelRef
    public static class ResponseDataOwnercommentCommentinfoUserinfo {
        /**
         * Empty on a new instance; each entry is a typed item with id, name, type and style
         * fields.
         */
        public List<ResponseDataOwnercommentCommentinfoUserinfoEquipments> equipments
                = new ArrayList<>();
        public ResponseDataOwnercommentCommentinfoUserinfoSummary summary;
    }

    @ModelRef
    public static class ResponseDataOwnercommentCommentinfoUserinfoEquipments {
        public String description;
        public int type;
        public String name;
        public long id;
        public String styleImgUrl;
        public int styleType;
    }

    @ModelRef
    public static class ResponseDataOwnercommentCommentinfoUserinfoSummary {
        public String avatar;
        public int gender;
        public String nickName;
        public long rtid;
        public long ucid;
    }

    @ModelRef
    public static class ResponseDataOwnercommentUsercamp {
        public long campId;
        public long ucid;
        public int campType;
        public long topicId;
        public long id;
    }

}
