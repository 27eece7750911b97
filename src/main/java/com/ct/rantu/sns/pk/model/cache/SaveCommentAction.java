/*
 * Transaction run by PkCommentCache.saveComment that writes one comment with Realm's
 * insertOrUpdate, replacing any stored row with the same primary key.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.Realm;

class SaveCommentAction implements Realm.Transaction {

    final PkCommentCache cache;

    final PkComment comment;

    SaveCommentAction(PkCommentCache cache, PkComment comment) {
        this.cache = cache;
        this.comment = comment;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(comment);
    }
}
