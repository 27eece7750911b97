/*
 * Takes each reply list emitted by an RxJava stream and loads it into the model's list, replacing
 * what was there and signalling a change; errors are only logged.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observer;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;

import java.util.List;

class CommentListObserver implements Observer<List<ReplyItem>> {

    final PkCommentModel model;

    CommentListObserver(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public void onNext(List<ReplyItem> commentEntities) {
        showComments(commentEntities);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
    }

    public void showComments(List<ReplyItem> commentEntities) {
        // A null emission is skipped, so the list keeps its previous contents instead of being
        // cleared.
        if (commentEntities != null) {
            model.list.setAll(commentEntities);
            model.list.notifyChanged();
        }
    }

}
