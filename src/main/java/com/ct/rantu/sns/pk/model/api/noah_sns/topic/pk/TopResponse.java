/*
 * Response model for the top topic list. Result holds the status and a list of topics, each with
 * its time range and camp entries. PkRepositoryImpl.isValidTopList accepts an entry only when its
 * first two camp entries have distinct, non-zero types.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取Top专题列表
 *
 */
@ModelRef
public class TopResponse extends NGResponse<TopResponse.Result> {

    public TopResponse() {
        // Created up front so result is non-null from construction.
        result = new Result();
    }

    @ModelRef
    public static class Result {

        /**
         * 相应数据
         */
        public ResponseData data;
        /**
         * 接口状态返回
         */
        public NGState state;
    }

    @ModelRef
    public static class ResponseData {

        /**
         * Empty by default; TopListMapper takes a list of this element type and emits each entry
         * through Observable.from.
         */
        public List<ResponseDataList> list = new ArrayList<>();
    }

    /**
     * toTopicFromList copies these fields into a TopicInfo: serverCurTime becomes its current
     * time, and startTime and endTime become its range.
     */
    @ModelRef
    public static class ResponseDataList {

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
         * 阵营信息
         */
        public List<ResponseDataListCampinfos> campInfos = new ArrayList<>();
        /**
         * 服务器当前时间
         */
        public long serverCurTime;
    }

    /**
     * campType 1 fills the positive camp and 2 the opposite one; entries of other types are
     * skipped.
     */
    @ModelRef
    public static class ResponseDataListCampinfos {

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
}
