/*
 * Realm transaction that writes a whole list of reviews in one insertOrUpdate call, used by
 * CommentCache.saveComments.
 */
package com.ct.rantu.sns.home.hotcomment.model.cache;

import io.realm.Realm;

import java.util.List;

class SaveCommentsTransaction implements Realm.Transaction {
    final CommentCache owner;
    final List comments;

    SaveCommentsTransaction(final CommentCache owner, final List comments) {
        this.owner = owner;
        this.comments = comments;
    }

    @Override
    public void execute(Realm realm) {
        // CommentCache runs this only for a non-null, non-empty list.
        realm.insertOrUpdate(this.comments);
    }
}
