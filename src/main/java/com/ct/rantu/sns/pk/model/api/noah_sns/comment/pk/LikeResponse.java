/*
 * Response model for the like call whose result, created in the constructor, carries only a state
 * and no data payload.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

@ModelRef
public class LikeResponse extends NGResponse<LikeResponse.Result> {

    public LikeResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }

}
