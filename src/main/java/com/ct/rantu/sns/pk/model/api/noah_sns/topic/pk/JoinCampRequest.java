/*
 * Request body for joining a camp: the user, topic and chosen camp ids that TopicPkApi.joinCamp
 * sets.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

/**
 * 加入阵营请求
 *
 */
@ModelRef
public class JoinCampRequest extends NGRequest<JoinCampRequest.Data> {

    public JoinCampRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.topic.pk.joinCamp?ver=1.0.0" + ((Data) data).toString();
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
        /**
         * 阵营ID
         */
        public Long campId;

        @Override
        public String toString() {
            // Joins the three ids with no separator; for example, ucid 1, topicId 2 and campId 3
            // give "123". The leading "" keeps this string concatenation rather than addition.
            return "" + ucid + topicId + campId;
        }
    }
}
