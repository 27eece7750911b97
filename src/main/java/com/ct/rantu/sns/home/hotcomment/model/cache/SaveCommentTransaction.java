/*
 * Realm transaction that writes one review with insertOrUpdate, used by CommentCache.saveComment.
 */
package com.ct.rantu.sns.home.hotcomment.model.cache;

import io.realm.Realm;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

class SaveCommentTransaction implements Realm.Transaction {
    final CommentCache owner;
    final CommunityReview comment;

    SaveCommentTransaction(final CommentCache owner, final CommunityReview comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void execute(Realm realm) {
        // CommentCache filters out null before this runs, so comment is non-null here.
        realm.insertOrUpdate(this.comment);
    }
}
