/*
 * Response for a like request. Result carries the state, and ResponseData declares no fields.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

@ModelRef
public class LikeResponse extends NGResponse<LikeResponse.Result> {

    @ModelRef
    public static class ResponseData {
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public ResponseData data;
    }

    /**
     * Result is created here; its state and data start null.
     */
    public LikeResponse() {
        result = new Result();
    }
}
