/*
 * Applies the like type from a request to the model's single comment when one is set, signals the
 * list to redraw, and passes the request on unchanged.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.util.CommentLikeHelper;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;

class LikeStateRefresher implements rx.functions.Func1<LikeRequest, LikeRequest> {

    final PkCommentModel model;

    LikeStateRefresher(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public LikeRequest call(LikeRequest likeRequest) {
        if (model.comment != null) {
            CommentLikeHelper.applyLike(model.comment, likeRequest.data.likeType);
        }
        // The list is notified even when no comment is set.
        model.list.notifyChanged();
        return likeRequest;
    }
}
