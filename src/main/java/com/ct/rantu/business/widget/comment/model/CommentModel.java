/*
 * Declares what a comment list presenter reads from. For each sort type there is one list model
 * that the implementation keeps. A paged load fills that list and also returns the page as an
 * Observable. Single comments have optional actions. Their default bodies return Observable.error
 * with an UnsupportedOperationException instead of throwing, so the failure reaches the
 * subscriber's onError. An implementation overrides only the actions it supports.
 */
package com.ct.rantu.business.widget.comment.model;

import android.support.annotation.Nullable;

import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

import java.util.List;

import rx.Observable;

/**
 * Data behind a comment list: one list model per sort type, pages loaded into it, and the actions
 * on single comments. An action a model does not offer emits an UnsupportedOperationException.
 */
public interface CommentModel extends BaseModel {

    /**
     * The list model that holds the comments of this sort type; the same instance on every call.
     */
    ListDataModel<CommentItem> getAdapter(int type);

    /**
     * Loads one page into the list of this sort type. Returns null when the params are not the
     * paged kind the model understands.
     */
    Observable<List<CommentItem>> loadComments(@CommentConstants.OrderType int type, @Nullable RequestParams params);

    /**
     * Likes or dislikes a comment; emits the applied type.
     */
    default Observable<Integer> likeComment(String commentId, @CommentConstants.ActionType int likeType) {
        // The error is delivered when the caller subscribes, so a chain with observeOn still ends
        // in onError rather than throwing at the call.
        return Observable.error(new UnsupportedOperationException("likeComment"));
    }

    /**
     * Variant with no like type that emits the updated comment instead of the applied type. Unless
     * overridden, it also fails.
     */
    default Observable<CommentItem> likeComment(String commentId) {
        return Observable.error(new UnsupportedOperationException("likeComment"));
    }

    /**
     * Publishes a new comment; emits it once the server has accepted it.
     */
    default Observable<CommentItem> addComment(String content) {
        return Observable.error(new UnsupportedOperationException("addComment"));
    }

    /**
     * Publishes a reply to the comment; emits it once it has been accepted.
     */
    default Observable<CommentItem> addReply(CommentItem comment, String content) {
        return Observable.error(new UnsupportedOperationException("addReply"));
    }
}
