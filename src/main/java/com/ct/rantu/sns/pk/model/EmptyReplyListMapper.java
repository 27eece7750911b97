/*
 * Flattens a reply list into an Observable that emits each reply in list order, so later steps
 * handle the replies one at a time.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.Collections;
import java.util.List;

class EmptyReplyListMapper implements rx.functions.Func1<List<PkReplyComment>, Observable<PkReplyComment>> {

    final PkCommentModel model;

    EmptyReplyListMapper(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public Observable<PkReplyComment> call(List<PkReplyComment> replyComments) {

        // A null reply list is treated as empty, so Observable.from never receives null.
        List<PkReplyComment> safeReplies = replyComments != null ? replyComments : Collections.<PkReplyComment>emptyList();

        // An empty list gives an Observable that completes without emitting anything.
        return Observable.from(safeReplies);
    }
}
