/*
 * Response model for the delete call whose result, created in the constructor, holds only a state,
 * so there is no payload to read.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

@ModelRef
public class DeleteResponse extends NGResponse<DeleteResponse.Result> {

    public DeleteResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }

}
