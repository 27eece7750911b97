/*
 * Request body for posting a reply under a PK comment, with every field held in a nested Data
 * object.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

/**
 * 回复PK
 */
@ModelRef
public class AddRequest extends NGRequest<AddRequest.Data> {

    @ModelRef
    public static class Data {

        public Long topicId; //话题id

        public String commentId; //评论id

        public String content; //评论内容

        public Long replyToUcid; //回复的评论用户id

        public Long ucid; //用户id

        @Override
        public String toString() {
            // The fields are joined with no separator: topicId 5, commentId "c1", content "hi",
            // replyToUcid null and ucid 7 give "5c1hinull7".
            return topicId + commentId + content + replyToUcid + ucid;
        }
    }

    public AddRequest() {
        // Data is created here so that callers such as PkApi can assign request.data fields right
        // after construction.
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.reply.pk.add?ver=1.0.0" + data.toString();
    }
}
