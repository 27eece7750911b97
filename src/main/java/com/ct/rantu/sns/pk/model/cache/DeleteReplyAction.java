/*
 * Realm transaction run by PkCommentCache.deleteReply that removes the stored PkReplyComment whose
 * replyId field matches.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.Realm;

class DeleteReplyAction implements Realm.Transaction {

    final PkCommentCache cache;

    final String replyId;

    DeleteReplyAction(PkCommentCache cache, String replyId) {
        this.cache = cache;
        this.replyId = replyId;
    }

    @Override
    public void execute(Realm realm) {
        PkReplyComment comment = realm.where(PkReplyComment.class).equalTo("replyId", replyId).findFirst();
        // An unknown id finds nothing and the transaction does nothing, so a repeated delete is
        // harmless.
        if (comment != null) {
            comment.deleteFromRealm();
        }
    }
}
