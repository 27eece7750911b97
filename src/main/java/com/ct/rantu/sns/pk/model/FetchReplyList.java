/*
 * Maps a reply-list request to the replies held in the model's cache for the request's comment id,
 * reading only the cache.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.List;

class FetchReplyList implements rx.functions.Func1<GetListRequest, List<PkReplyComment>> {

    final PkCommentModel model;

    FetchReplyList(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public List<PkReplyComment> call(GetListRequest getListRequest) {
        // Whatever the cache returns for the id, null included, is passed on unchanged.
        return model.cache.findReplies(getListRequest.data.commentId);
    }
}
