/*
 * Request body for the PK topic detail call, holding the user and topic ids that
 * TopicPkApi.getDetail fills in.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

/**
 * 获取PK专题详情
 *
 */
@ModelRef
public class GetDetailRequest extends NGRequest<GetDetailRequest.Data> {

    public GetDetailRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.topic.pk.getDetail?ver=1.0.0" + ((Data) data).toString();
    }

    @ModelRef
    public static class Data {

        /**
         * 用户ID
         */
        public Long ucid;
        /**
         * 专题ID
         */
        public Long topicId;

        @Override
        public String toString() {
            // The leading empty string forces text concatenation instead of Long addition. For
            // example, ucid 12 and topicId 345 give "12345", and a null id prints as "null".
            return "" + ucid + topicId;
        }
    }
}
