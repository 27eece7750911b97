package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.bs;

/**
 * Writes one comment. saveComment never builds this action for a null comment.
 */
class SaveCommentAction implements bs.a {

    final PkCommentCache cache;

    final PkComment comment;

    SaveCommentAction(PkCommentCache cache, PkComment comment) {
        this.cache = cache;
        this.comment = comment;
    }

    @Override
    public void a(bs realm) {
        realm.d(comment);
    }
}
