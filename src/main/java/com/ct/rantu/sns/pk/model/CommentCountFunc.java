/*
 * Maps a topic id to its comment count by calling the comment service synchronously and reading
 * the count from the response. Any failed check falls back to zero.
 */
package com.ct.rantu.sns.pk.model;

import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.strategy.Strategy;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.net.ResponseCodeChecker;
import com.ct.rantu.business.net.StateChecker;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentCountResponse;

class CommentCountFunc implements rx.functions.Func1<Long, Integer> {
    final PkCommentDetailModel model;

    CommentCountFunc(PkCommentDetailModel model) {
        this.model = model;
    }

    @Override
    public Integer call(Long topicId) {
        MasoCall<GetCommentCountResponse> response = PkServiceClient.INSTANCE.fetchCommentCount(topicId);
        Preconditions.checkNotNull(response);
        response.setStrategy(Strategy.DEFAULT);
        // execute returns the response directly, so the request completes on whatever thread runs
        // this mapper.
        GetCommentCountResponse commentCountResponse = response.execute();

        // A null response, a bad response code and a bad state code all yield 0 instead of an
        // error. Callers therefore cannot tell a failed request from a topic with no comments.
        if (commentCountResponse == null || !ResponseCodeChecker.isSuccess(commentCountResponse.code)
                || !StateChecker.isSuccess(commentCountResponse.result.state.code)) {
            return 0;
        }

        return commentCountResponse.result.data.commentCount;
    }
}
