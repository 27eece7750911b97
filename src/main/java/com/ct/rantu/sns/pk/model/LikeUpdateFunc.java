/*
 * Passes a like request through a stream unchanged. As a side effect of the map step, it updates
 * the comment with commentId in the model to the new like state.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;

class LikeUpdateFunc implements rx.functions.Func1<LikeRequest, LikeRequest> {

    final PkCommentDetailModel model;
    final String commentId;
    final int likeType;

    LikeUpdateFunc(PkCommentDetailModel model, String commentId, int likeType) {
        this.model = model;
        this.commentId = commentId;
        this.likeType = likeType;
    }

    @Override
    public LikeRequest call(LikeRequest request) {
        // A new visitor is made per call, and it reads likeType back from this function.
        this.model.applyToComment(this.commentId, new LikeUpdateAction(this));
        return request;
    }
}
