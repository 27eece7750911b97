/*
 * Runs a comment's page. Attaching a view binds it once to a CommentRowList of header rows and
 * replies, and setModel points that list at the model's reply list. loadComment stores the comment
 * id that every later load, reply, vote and delete uses, so it has to be called first. Reply pages
 * are keyed by the id of the last reply held. Typed text goes either to the comment or to the
 * reply chosen with replyTo, and the target is cleared after each send. Result subscribers only
 * redraw the rows, relying on the model to have updated its own list already.
 */
package com.ct.rantu.business.widget.comment.presenter.base;

import android.support.annotation.Nullable;

import com.ct.rantu.business.exception.ErrorHandler;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.business.widget.comment.model.ICommentModel;
import com.ct.rantu.business.widget.comment.model.impl.ReplyListModelImpl;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.business.widget.comment.view.CommentDetailView;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of one comment's page: loads the comment and pages of its replies, and sends replies,
 * likes and deletions. Typed text is a reply to the comment, or to the reply picked last.
 */
public abstract class BaseCommentPresenter<V extends CommentDetailView, M extends ICommentModel> extends BasePresenter<V, M>
        implements CommentPresenter<V> {

    /**
     * Public and final because the row list inside it is the one object the view is bound to.
     */
    public final ReplyListModelImpl commentModule = new ReplyListModelImpl();

    /**
     * Set by loadComment and null until then. Every model call passes it as it is.
     */
    private String commentId;

    /**
     * The reply the typed text answers; null answers the comment itself.
     */
    private ReplyItem replyTarget;

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // The view is bound here. If a model is set later, its rows still reach the view through
        // the full-change event that setRows sends.
        view.bindData(commentModule.getReplyList());
    }

    @Override
    public void setModel(M model) {
        super.setModel(model);
        // The base class stores the model first, and then the rows are pointed at its reply list.
        commentModule.setModel(model);
    }

    /**
     * Rows shown above the replies, such as the comment itself.
     */
    public void setAdapterSource(DataSource<ListItem> source) {
        commentModule.setAdapterSource(source);
    }

    /**
     * Loads the comment, and with it the first page of its replies.
     */
    public void loadComment(String commentId) {
        this.commentId = commentId;
        // The loading state ends through DetailSubscriber, with showContent or showError.
        view.showLoading();
        // Results are delivered on the main thread because the subscriber touches the view.
        model.loadDetail(commentId).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailSubscriber());
    }

    /**
     * Null params load the replies after the last one shown.
     */
    public void loadMore(@Nullable RequestParams params) {
        // params is not read. The next page is always keyed by the last reply currently held.
        List<ReplyItem> replies = model.getList().getDataList();
        // Example: with ten replies held, the tenth reply's id is sent. With none held, "0" asks
        // for the first page.
        String lastRecordId = replies.isEmpty() ? "0" : replies.get(replies.size() - 1).getId();
        // The model appends the page to getList(). The subscriber only redraws and ends the
        // load-more state.
        model.listComments(commentId, lastRecordId).subscribe(new ReplyPageSubscriber());
    }

    /**
     * The next text typed answers this reply of the comment.
     */
    public void replyTo(ReplyItem reply) {
        replyTarget = reply;
        // The reply's user may be null, in which case the view gets a null name.
        view.replyTo(reply.getUser() != null ? reply.getUser().getName() : null);
    }

    @Override
    public void replyComment(CommentItem item) {
        doReplyComment(item);
    }

    /**
     * Addresses the next text typed to the comment itself, whatever the page allows.
     */
    public void doReplyComment(CommentItem item) {
        // Clearing the target makes the next postComment call addComment instead of addReply.
        replyTarget = null;
        view.replyTo(item.getUser() != null ? item.getUser().getName() : null);
    }

    /**
     * Sends the typed text as a reply to the comment, or to the reply picked last.
     */
    @Override
    public void postComment(String content) {
        // No picked reply: the text answers the comment itself.
        if (replyTarget == null) {
            model.addComment(commentId, content).subscribe(new ReplySubscriber());
        } else {
            // The picked reply's author is passed along, so the new reply is addressed to that
            // user.
            model.addReply(commentId, replyTarget.getId(), content, replyTarget.getUser()).subscribe(new ReplySubscriber());
        }
        // Cleared as soon as the request is made, before any result. The next text answers the
        // comment unless replyTo is called again, and a failed send does not bring the target
        // back.
        replyTarget = null;
    }

    @Override
    public void performAction(@CommentConstants.ActionType int action, CommentItem item) {
        // performAction, publishComment, doPublishComment and voteComment can each be overridden
        // separately. Calling doPublishComment directly skips the publishComment step.
        publishComment(action, item);
    }

    /**
     * Publishes the user's like or dislike of the comment.
     */
    public void publishComment(@CommentConstants.ActionType int type, CommentItem item) {
        doPublishComment(type, item);
    }

    /**
     * Sends the like or dislike, whatever the page allows.
     */
    public void doPublishComment(@CommentConstants.ActionType int type, CommentItem item) {
        voteComment(type, item, new VoteSubscriber());
    }

    /**
     * The caller provides the subscriber, and the result arrives on the main thread.
     */
    public void voteComment(@CommentConstants.ActionType int type, CommentItem item, Subscriber<Integer> subscriber) {
        model.likeComment(item.getId(), type).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Deletes the comment; the page is left once it is gone.
     */
    public void deleteComment() {
        // leavePage is true, so a TRUE result closes the page.
        model.deleteComment(commentId).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteSubscriber(true));
    }

    public void deleteReply(ReplyItem reply) {
        // leavePage is false, so a TRUE result redraws the rows instead of closing the page.
        model.deleteReply(commentId, reply.getId()).subscribe(new DeleteSubscriber(false));
    }

    @Override
    public void onCommentPosted(CommentItem item) {
        // Redraws every row. This presenter does not scroll after a post.
        commentModule.getReplyList().notifyChanged();
    }

    /**
     * Ends the loading state: content when the comment arrives, the error message on failure.
     * Completion alone changes nothing.
     */
    private class DetailSubscriber extends Subscriber<CommentItem> {
        @Override
        public void onNext(CommentItem comment) {
            // The redraw comes first so the rows are up to date when the content state appears.
            commentModule.getReplyList().notifyChanged();
            view.showContent();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            view.showError(e.getMessage());
        }
    }

    /**
     * Ends the load-more state on completion and also on error, so the row never stays in its
     * loading state after a finished request.
     */
    private class ReplyPageSubscriber extends Subscriber<List<ReplyItem>> {
        @Override
        public void onNext(List<ReplyItem> replies) {
            commentModule.getReplyList().notifyChanged();
        }

        @Override
        public void onCompleted() {
            view.loadMoreComplete();
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handle(e);
            view.loadMoreComplete();
        }
    }

    /**
     * The model has added the reply to its list; a failure is reported.
     */
    private class ReplySubscriber extends Subscriber<ReplyItem> {
        @Override
        public void onNext(ReplyItem reply) {
            commentModule.getReplyList().notifyChanged();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handle(e);
        }
    }

    /**
     * Also redraws after a failure, so the row shows whatever counts the model holds after the
     * failed vote.
     */
    private class VoteSubscriber extends Subscriber<Integer> {
        @Override
        public void onNext(Integer likeType) {
            commentModule.getReplyList().notifyChanged();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handle(e);
            commentModule.getReplyList().notifyChanged();
        }
    }

    /**
     * Acts only on a TRUE result. False is ignored, and errors are only reported.
     */
    private class DeleteSubscriber extends Subscriber<Boolean> {
        private final boolean leavePage;

        DeleteSubscriber(boolean leavePage) {
            this.leavePage = leavePage;
        }

        @Override
        public void onNext(Boolean deleted) {
            // Boolean.TRUE.equals also covers a null emission without unboxing it.
            if (!Boolean.TRUE.equals(deleted)) {
                return;
            }
            if (leavePage) {
                view.leave();
            } else {
                // The comment's reply count has changed too.
                commentModule.getReplyList().notifyChanged();
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
