/*
 * Request body for deleting one reply, identified by comment id and reply id, on behalf of a user.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

/**
 * 删除PK回复
 */
@ModelRef
public class DeleteRequest extends NGRequest<DeleteRequest.Data> {

    @ModelRef
    public static class Data {

        public String commentId; //评论id

        public String replyId; //该评论下的回复id

        public Long ucid; //用户id

        @Override
        public String toString() {
            // The fields are joined with no separator: commentId "c1", replyId "r2" and ucid 7
            // give "c1r27", and a null field appears as "null".
            return commentId + replyId + ucid;
        }
    }

    public DeleteRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.reply.pk.delete?ver=1.0.0" + data.toString();
    }
}
