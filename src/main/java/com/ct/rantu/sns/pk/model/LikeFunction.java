/*
 * RxJava Func1 that turns a LikeRequest into a like call through PkServiceClient.sendLike, runs it
 * with the default strategy, and checks the response state with StateChecker. Only a success code
 * makes the owner apply an UpdateCommentVisitor to the comment with commentId; the returned value
 * is likeCount either way.
 */
package com.ct.rantu.sns.pk.model;

import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.net.StateChecker;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeResponse;

/**
 * Sends one like request, stores the owner's copy of the comment when the server carried the like
 * out, then returns the count fixed when this was built.
 */
class LikeFunction implements rx.functions.Func1<LikeRequest, Integer> {

    final PkCommentDetailModel owner;

    final String commentId;

    final int likeCount;

    LikeFunction(PkCommentDetailModel owner, String commentId, int likeCount) {
        this.owner = owner;
        this.commentId = commentId;
        this.likeCount = likeCount;
    }

    @Override
    public Integer call(LikeRequest request) {
        //执行点赞接口请求
        MasoCall<LikeResponse> call = PkServiceClient.INSTANCE.sendLike(request.data.ucid, request.data.topicId, request.data.commentId, request.data.likeType);
        // sendLike returns null when the noah_sns alias is not registered, so that case is caught
        // here, before the call is executed.
        Preconditions.checkNotNull(call);
        call.setStrategy(cn.ninegame.maso.call.strategy.Strategy.DEFAULT);
        LikeResponse response = call.execute();
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(response.result.state);
        if (StateChecker.isSuccess(response.result.state.code)) {
            owner.applyToComment(commentId, new UpdateCommentVisitor(this));
        }
        return likeCount;
    }
}
