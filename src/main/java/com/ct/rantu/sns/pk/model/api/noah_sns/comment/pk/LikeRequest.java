/*
 * Request model for the like call, identified by ucid, topicId and commentId, with likeType as a
 * boxed Integer that stays null until set; toString appends all four to the endpoint path.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class LikeRequest extends NGRequest<LikeRequest.Data> {

    public LikeRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.like?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Long ucid;
        public Long topicId;
        public String commentId;
        public Integer likeType;

        @Override
        public String toString() {
            return "" + ucid + topicId + commentId + likeType;
        }
    }
}
