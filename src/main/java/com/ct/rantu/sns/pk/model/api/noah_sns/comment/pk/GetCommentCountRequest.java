/*
 * Request model for the getCommentCount call, keyed only by topicId, with data created up front
 * and toString appending topicId to the endpoint path.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class GetCommentCountRequest extends NGRequest<GetCommentCountRequest.Data> {

    public GetCommentCountRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.getCommentCount?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Long topicId;

        @Override
        public String toString() {
            return "" + topicId;
        }

    }

}
