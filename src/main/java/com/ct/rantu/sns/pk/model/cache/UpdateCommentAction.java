/*
 * Realm transaction that copies a detached PkComment's fields onto the stored comments with the
 * same id; when Realm runs it, its writes are committed together or not at all.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.Realm;
import io.realm.RealmResults;

class UpdateCommentAction implements Realm.Transaction {

    final PkCommentCache cache;

    final PkComment comment;

    UpdateCommentAction(PkCommentCache cache, PkComment comment) {
        this.cache = cache;
        this.comment = comment;
    }

    @Override
    public void execute(Realm realm) {
        // Every row with this commentId is updated, so duplicate rows stay in step with the given
        // comment.
        RealmResults<PkComment> targetComments = realm.where(PkComment.class).equalTo("commentId", comment.getId()).findAll();
        // With no matching row nothing is written, and the comment is not inserted.
        for (PkComment target : targetComments) {
            PkComment.copyFrom(comment, target);
        }
    }
}
