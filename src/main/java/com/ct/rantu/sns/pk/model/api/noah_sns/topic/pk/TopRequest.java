/*
 * Request body for the top topic list, carrying how many topics to return.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

/**
 * 获取Top专题列表
 *
 */
@ModelRef
public class TopRequest extends NGRequest<TopRequest.Data> {

    public TopRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.topic.pk.top?ver=1.0.0" + ((Data) data).toString();
    }

    @ModelRef
    public static class Data {

        /**
         * 专题个数
         */
        public Integer topCount;

        @Override
        public String toString() {
            // Turns topCount into text, so 5 gives "5" and null gives "null". The outer toString
            // appends this to the API path.
            return "" + topCount;
        }
    }
}
