/*
 * Joins the list and detail presenters under one contract and routes the window's and rows' calls
 * back into them. Default methods send publish to postComment and reply to replyComment.
 * PostCommentSubscriber carries a posted comment from a model Observable back to its owner's
 * onCommentPosted, dropping null items and passing errors to ErrorHandler.
 */
package com.ct.rantu.business.widget.comment.presenter.base;

import com.ct.rantu.business.exception.ErrorHandler;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;

import rx.Subscriber;

/**
 * Presenter of a comment widget shown in a view of type V. Publishing typed text is posting a
 * comment and a reply request is replyComment, so the presenter serves its own rows and window.
 */
public interface CommentPresenter<V> extends CommentPublishPresenter {

    void postComment(String content);

    void replyComment(CommentItem item);

    /**
     * Declared again here with the same signature, so implementers still have to provide it.
     */
    @Override
    void performAction(@CommentConstants.ActionType int action, CommentItem item);

    /**
     * A comment of this user's has been published.
     */
    void onCommentPosted(CommentItem item);

    @Override
    default void publish(String content) {
        postComment(content);
    }

    @Override
    default void reply(CommentItem item) {
        replyComment(item);
    }

    /**
     * Receives a comment being published. The published comment goes to onCommentPosted, which
     * hands it to the presenter; a failure is reported to the user.
     */
    abstract class PostCommentSubscriber extends Subscriber<CommentItem> {

        /**
         * Raw type, so any CommentPresenter can own it whatever its view type.
         */
        private final CommentPresenter owner;

        public PostCommentSubscriber(CommentPresenter owner) {
            this.owner = owner;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handle(e);
        }

        @Override
        public void onNext(CommentItem item) {
            // Passes through the public method, so a subclass can override it to act before the
            // owner is told.
            onCommentPosted(item);
        }

        public void onCommentPosted(CommentItem item) {
            // A null emission is dropped, and the owner is never called with null.
            if (item != null) {
                owner.onCommentPosted(item);
            }
        }
    }
}
