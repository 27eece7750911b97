/*
 * Request model for the comment delete call, built like the add request: data exists from
 * construction and toString joins the endpoint path with the field values.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class DeleteRequest extends NGRequest<DeleteRequest.Data> {

    public DeleteRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.delete?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Long ucid;
        public Long topicId;
        public String commentId;

        @Override
        public String toString() {
            // With ucid 5, topicId 12 and commentId "c1" this yields "512c1".
            return "" + ucid + topicId + commentId;
        }

    }

}
