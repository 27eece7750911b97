/*
 * Response model for the PK topic detail call. Result carries the status and a data block with the
 * topic, its camps, the caller's camp if there is one, and a join flag.
 * PkRepositoryImpl.toDetailModel reads these nested classes and rejects a detail that lacks
 * topicInfo or either camp type.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取PK专题详情
 *
 */
@ModelRef
public class GetDetailResponse extends NGResponse<GetDetailResponse.Result> {

    public GetDetailResponse() {
        // result starts as an empty Result, so it is non-null from construction.
        result = new Result();
    }

    @ModelRef
    public static class Result {

        /**
         * 业务相关数据
         */
        public ResponseData data;
        /**
         * 接口状态返回
         */
        public NGState state;
    }

    /**
     * When userCamp is null, the repository treats the user as having no camp and uses ucid 0.
     */
    @ModelRef
    public static class ResponseData {

        /**
         * 专题信息
         */
        public ResponseDataTopicinfo topicInfo;
        /**
         * 用户参与阵营信息
         */
        public ResponseDataUsercamp userCamp;
        /**
         * 是否已经加入阵营
         */
        public int joinStatus;
    }

    @ModelRef
    public static class ResponseDataTopicinfo {

        /**
         * 专题ID
         */
        public long topicId;
        /**
         * 专题标题
         */
        public String topicTitle;
        /**
         * 专题内容
         */
        public String topicContent;
        /**
         * 专题图片
         */
        public String topicImgUrl;
        /**
         * 专题类型
         */
        public int topicType;
        /**
         * 开始时间
         */
        public long startTime;
        /**
         * 结束时间
         */
        public long endTime;

        /**
         * Starts as an empty list, but the repository still checks for null and throws if the list
         * is missing.
         */
        public List<ResponseDataTopicinfoCampinfos> campInfos = new ArrayList<>();

        /**
         * 服务器当前时间
         */
        public long serverCurTime;
    }

    /**
     * In the repository, campType 1 becomes the positive camp and 2 the opposite camp; other
     * values are dropped.
     */
    @ModelRef
    public static class ResponseDataTopicinfoCampinfos {

        /**
         * 专题ID
         */
        public long topicId;
        /**
         * 阵营ID
         */
        public long campId;
        /**
         * 阵营类型  1：正方，2：反方
         */
        public int campType;
        /**
         * 阵营文字内容
         */
        public String campContent;
        /**
         * 参与人数
         */
        public int supporterCount;
    }

    /**
     * The repository reads only ucid and campType; campType picks which of the topic's two camps
     * belongs to the user.
     */
    @ModelRef
    public static class ResponseDataUsercamp {

        /**
         * ID
         */
        public long id;
        /**
         * 用户ID
         */
        public long ucid;
        /**
         * 阵营ID
         */
        public long campId;
        /**
         * 阵营类型 1：正方，2：反方
         */
        public int campType;
        /**
         * 专题ID
         */
        public int topicId;
    }
}
