package com.ct.rantu.sns.pk.fragment;

import b.bj;

import com.ct.rantu.business.widget.comment.model.impl.CommentListModelImpl;
import com.ct.rantu.sns.pk.model.PkCommentDetailModel;

/**
 * Writes a new comment count into the stats holder and redraws the header row. Completion and
 * errors are ignored, so a failed fetch keeps the old count.
 */
class TopicInfoSubscriber implements bj<Integer> {
    final PkTopicPresenter owner;

    TopicInfoSubscriber(PkTopicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void aE_() {
    }

    @Override
    public void a(Throwable throwable) {
    }

    @Override
    public void b_(Integer commentCount) {
        updateCommentCount(commentCount);
    }

    public void updateCommentCount(Integer commentCount) {
        PkCommentDetailModel model = (PkCommentDetailModel) owner.model;
        model.getStatsHolder().setCommentCount(commentCount.intValue());
        ((CommentListModelImpl) owner.commentModule).getCommentList().notifyRangeChanged(0, 1);
    }
}
