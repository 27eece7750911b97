/*
 * Response model for the add call; the constructor creates the Result, so result is never null on
 * a new instance, and it carries a state plus data holding a commentId.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

@ModelRef
public class AddResponse extends NGResponse<AddResponse.Result> {

    public AddResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        public String commentId;
    }

}
