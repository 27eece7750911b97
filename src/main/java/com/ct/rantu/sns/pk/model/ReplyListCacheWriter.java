/*
 * Optionally passes a fetched reply list to the model's cache under the request's comment id, then
 * returns the same list unchanged.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.List;

class ReplyListCacheWriter implements rx.functions.Func1<List<PkReplyComment>, List<PkReplyComment>> {

    final PkCommentModel model;

    /**
     * When false, the list still flows through and the cache is not touched. When true, the list,
     * even an empty or null one, goes to replaceReplies for that comment.
     */
    final boolean cacheEnabled;

    final GetListRequest request;

    ReplyListCacheWriter(PkCommentModel model, boolean cacheEnabled, GetListRequest request) {
        this.model = model;
        this.cacheEnabled = cacheEnabled;
        this.request = request;
    }

    @Override
    public List<PkReplyComment> call(List<PkReplyComment> pkReplyComments) {
        if (cacheEnabled) {
            model.cache.replaceReplies(request.data.commentId, pkReplyComments);
        }

        return pkReplyComments;
    }
}
