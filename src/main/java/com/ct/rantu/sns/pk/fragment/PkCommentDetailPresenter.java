/*
 * Drives the PK comment detail list. It builds a comment model scoped to one topic, wires refresh
 * and adapter callbacks to it, and sends every publish or reply through a gate that refuses once
 * the topic has ended. The ended flag is copied from the host only once, in the constructor, so a
 * topic that ends while the page is open still passes the gate until the presenter is rebuilt.
 * Votes go straight to the model, and their result is observed on the review scheduler.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Subscriber;

import com.aligame.uikit.widget.toast.Toaster;
import com.ct.rantu.R;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.base.BaseCommentPresenter;
import com.ct.rantu.business.widget.comment.view.CommentDetailView;
import com.ct.rantu.sns.pk.model.PkCommentModel;

public class PkCommentDetailPresenter extends
        BaseCommentPresenter<CommentDetailView, PkCommentModel> {

    PkCommentModel pojoModel;
    private PkTopicContract.PkTopicHost view;
    private boolean topicEnded = false;

    public PkCommentDetailPresenter(PkTopicContract.PkTopicHost view) {
        this.view = view;
        topicEnded = view.isTopicEnd();
    }

    /**
     * Must run before voteComment, which dereferences pojoModel; the model is keyed by the host's
     * topic id as read at this moment.
     */
    public void initModel() {
        long topicId = view.getTopicId();
        pojoModel = new PkCommentModel(topicId);
        pojoModel.setListener(new CommentRefreshListener(this));
        setModel(pojoModel);

        setAdapterSource(new CommentAdapterSource(this));
    }

    @Override
    public void publishComment(@CommentConstants.ActionType int type, final CommentItem request) {
        guardPublish(new PublishCommentTask(this, type, request));
    }

    /**
     * IntegerSubscriber receives the result and the caller's subscriber together.
     */
    public void voteComment(@CommentConstants.ActionType int type, final CommentItem item,
            final Subscriber<Integer> subscriber) {
        pojoModel.likeComment(item.getId(), type)
                .observeOn(ReviewSchedulerHolder.getInstance().getScheduler())
                .subscribe(new IntegerSubscriber(this, subscriber));
    }

    @Override
    public void replyComment(CommentItem item) {
        guardPublish(new ReplyCommentTask(this, item));
    }

    /**
     * The task runs only when topicEnded is false; otherwise a toast built from the host's
     * resources is shown and the task is dropped.
     */
    private void guardPublish(Runnable action) {
        if (topicEnded) {
            Toaster.showText(view.getHostContext().getResources().getString(R.string.pk_topic_publish_end_toast));
        } else {
            action.run();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The model exists only after initModel, so it may still be null here.
        if (pojoModel != null) {
            pojoModel.unregister();
        }
    }
}
