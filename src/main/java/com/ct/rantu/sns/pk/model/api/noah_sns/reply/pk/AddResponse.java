/*
 * Response for adding a reply. Result holds the call state and, in data, the new reply's id.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.base.model.NGState;

@ModelRef
public class AddResponse extends NGResponse<AddResponse.Result> {

    @ModelRef
    public static class ResponseData {

        public String replyId; //回复id
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public ResponseData data;
    }

    /**
     * Result is created up front, while its state and data stay null until filled.
     */
    public AddResponse() {
        result = new Result();
    }
}
