/*
 * Realm transaction that replaces the whole stored review table with a given list, as used by
 * CommentCache.replaceComments.
 */
package com.ct.rantu.sns.home.hotcomment.model.cache;

import io.realm.Realm;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

class ReplaceCommentsTransaction implements Realm.Transaction {
    final CommentCache owner;
    final List comments;

    ReplaceCommentsTransaction(final CommentCache owner, final List comments) {
        this.owner = owner;
        this.comments = comments;
    }

    @Override
    public void execute(Realm realm) {
        // Deleting first ensures that rows missing from the new list do not survive. Running
        // inside executeTransaction makes the delete and the insert commit together.
        realm.delete(CommunityReview.class);
        // With an empty list, the table is simply left cleared.
        if (!this.comments.isEmpty()) {
            realm.insertOrUpdate(this.comments);
        }
    }
}
