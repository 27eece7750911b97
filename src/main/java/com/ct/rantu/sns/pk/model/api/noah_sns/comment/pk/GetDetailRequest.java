/*
 * Request model for the getDetail call, naming one comment by ucid, topicId and commentId;
 * toString appends those values in that order to the endpoint path.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class GetDetailRequest extends NGRequest<GetDetailRequest.Data> {

    public GetDetailRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.getDetail?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Long ucid;
        public Long topicId;
        public String commentId;

        @Override
        public String toString() {
            // With ucid null, topicId 7 and commentId "x" this gives "null7x".
            return "" + ucid + topicId + commentId;
        }

    }

}
