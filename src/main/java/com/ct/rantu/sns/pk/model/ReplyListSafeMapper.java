/*
 * Turns a reply list into an Observable that emits each reply in order, treating null as empty, so
 * later steps can work on one reply at a time.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.Collections;
import java.util.List;

class ReplyListSafeMapper implements rx.functions.Func1<List<PkReplyComment>, Observable<PkReplyComment>> {

    final PkCommentModel model;

    ReplyListSafeMapper(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public Observable<PkReplyComment> call(List<PkReplyComment> replyComments) {

        // Same rule as EmptyReplyListMapper: a null list becomes an empty one before Observable.from.
        List<PkReplyComment> safeReplies = replyComments;
        if (replyComments == null) {
            safeReplies = Collections.emptyList();
        }

        // Observable.from on an empty list completes with no emissions, so a null list ends the
        // stream without an item.
        return Observable.from(safeReplies);
    }
}
