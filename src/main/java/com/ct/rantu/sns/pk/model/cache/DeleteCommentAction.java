package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.bs;

class DeleteCommentAction implements bs.a {

    final PkCommentCache cache;

    final String commentId;

    DeleteCommentAction(PkCommentCache cache, String commentId) {
        this.cache = cache;
        this.commentId = commentId;
    }

    @Override
    public void a(bs realm) {
        // Looks up by the commentId field. When nothing matches, nothing is deleted.
        PkComment comment = realm.b(PkComment.class).a("commentId", commentId).i();
        if (comment != null) {
            comment.deleteFromRealm();
        }
    }
}
