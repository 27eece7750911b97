/*
 * Realm transaction run by PkCommentCache.deleteComment that removes the stored PkComment whose
 * commentId field matches.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.Realm;

class DeleteCommentAction implements Realm.Transaction {

    final PkCommentCache cache;

    final String commentId;

    DeleteCommentAction(PkCommentCache cache, String commentId) {
        this.cache = cache;
        this.commentId = commentId;
    }

    @Override
    public void execute(Realm realm) {
        PkComment comment = realm.where(PkComment.class).equalTo("commentId", commentId).findFirst();
        // An unknown id finds nothing and the transaction does nothing, so a repeated delete is
        // harmless.
        if (comment != null) {
            comment.deleteFromRealm();
        }
    }
}
