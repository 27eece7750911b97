/*
 * Request body for a like action on one reply in a topic.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

/**
 * 为PK回复点赞
 */
@ModelRef
public class LikeRequest extends NGRequest<LikeRequest.Data> {

    @ModelRef
    public static class Data {

        public Long topicId; //本次话题id

        public Long replyId; //回复id

        public Long ucid; //用户id

        public Integer likeType; //操作类型

        @Override
        public String toString() {
            // The leading "" makes + concatenate. Without it the boxed numbers would be unboxed
            // and added: 1, 2, 3, 1 would give 7 instead of "1231", and any null would throw
            // NullPointerException.
            return "" + topicId + replyId + ucid + likeType;
        }
    }

    public LikeRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.reply.pk.like?ver=1.0.0" + data.toString();
    }
}
