/*
 * Response model for joining a camp, carrying only the status. result is created up front, so it
 * is non-null from construction.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

/**
 * 加入阵营相应结果
 *
 */
@ModelRef
public class JoinCampResponse extends NGResponse<JoinCampResponse.Result> {

    public JoinCampResponse() {
        result = new Result();
    }

    @ModelRef
    public static class Result {

        /**
         * 接口状态返回
         */
        public NGState state;
    }
}
