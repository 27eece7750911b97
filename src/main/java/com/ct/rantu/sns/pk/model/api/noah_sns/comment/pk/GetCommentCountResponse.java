/*
 * Response model for the getCommentCount call; result holds a state and data with a single
 * primitive commentCount, which reads as 0 when data exists but the count was never set.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

@ModelRef
public class GetCommentCountResponse extends NGResponse<GetCommentCountResponse.Result> {

    public GetCommentCountResponse() {
        this.result = new Result();

    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseData data;
    }


    @ModelRef
    public static class ResponseData {
        public int commentCount;
    }

}
