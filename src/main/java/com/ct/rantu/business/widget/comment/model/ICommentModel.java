/*
 * Declares what one comment's page reads from. loadDetail fetches the comment and starts filling
 * getList() with replies. listComments adds further pages to that same list, keyed by the id of
 * the last reply. The add, delete and like calls change the comment or its replies. Every result
 * is an Observable, so no work starts until a caller subscribes.
 */
package com.ct.rantu.business.widget.comment.model;

import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

import java.util.List;

import rx.Observable;

/**
 * Data behind one comment's page: the comment itself and the list of its replies.
 */
public interface ICommentModel extends BaseModel {

    /**
     * The replies loaded so far, in display order.
     */
    ListDataModel<ReplyItem> getList();

    /**
     * Loads the comment and starts loading its first page of replies into getList().
     */
    Observable<CommentItem> loadDetail(String commentId);

    /**
     * Loads the page of replies after lastRecordId ("0" for the first page) into getList().
     */
    Observable<List<ReplyItem>> listComments(String commentId, String lastRecordId);

    /**
     * Replies to the comment itself.
     */
    Observable<ReplyItem> addComment(String commentId, String content);

    /**
     * Replies to one of the comment's replies, addressed to its author.
     */
    Observable<ReplyItem> addReply(String commentId, String replyId, String content, CommentUser replyUser);

    /**
     * Emits whether the comment was removed. BaseCommentPresenter leaves the page only on TRUE.
     */
    Observable<Boolean> deleteComment(String commentId);

    /**
     * Emits whether the reply was removed. Only TRUE causes a redraw.
     */
    Observable<Boolean> deleteReply(String commentId, String replyId);

    /**
     * Emits the like type the model applied.
     */
    Observable<Integer> likeComment(String commentId, @CommentConstants.ActionType int likeType);
}
