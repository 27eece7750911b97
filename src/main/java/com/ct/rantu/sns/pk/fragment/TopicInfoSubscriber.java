/*
 * Writes a fetched comment count into the topic model's state holder and redraws row 0 of the
 * comment list. Completion and errors are ignored, so a failed fetch leaves the previous count in
 * place.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Observer;

import com.ct.rantu.business.widget.comment.model.impl.CommentListModelImpl;
import com.ct.rantu.sns.pk.model.PkCommentDetailModel;

class TopicInfoSubscriber implements Observer<Integer> {
    final PkTopicPresenter owner;

    TopicInfoSubscriber(PkTopicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Integer commentCount) {
        updateCommentCount(commentCount);
    }

    public void updateCommentCount(Integer commentCount) {
        PkCommentDetailModel model = (PkCommentDetailModel) owner.model;
        model.getStatsHolder().setCommentCount(commentCount.intValue());
        ((CommentListModelImpl) owner.commentModule).getCommentList().notifyItemRangeChanged(0, 1);
    }
}
