/*
 * Request model for the getCommentByLiked call, keyed only by topicId; toString appends that id to
 * the endpoint path.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class GetCommentByLikedRequest extends NGRequest<GetCommentByLikedRequest.Data> {

    public GetCommentByLikedRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.getCommentByLiked?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Long topicId;

        @Override
        public String toString() {
            // An unset topicId prints as "null", so the full string ends in "ver=1.0.0null".
            return "" + topicId;
        }

    }

}
