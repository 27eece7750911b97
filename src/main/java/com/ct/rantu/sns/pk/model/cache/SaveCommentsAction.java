/*
 * Transaction run by PkCommentCache.saveComments that writes the whole list with one
 * insertOrUpdate call; the cache never passes it a null or empty list.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.Realm;

import java.util.List;

class SaveCommentsAction implements Realm.Transaction {

    final PkCommentCache cache;

    final List<PkComment> comments;

    SaveCommentsAction(PkCommentCache cache, List<PkComment> comments) {
        this.cache = cache;
        this.comments = comments;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(comments);
    }
}
