package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.bs;
import io.realm.ct;

class UpdateRepliesAction implements bs.a {

    final PkCommentCache cache;

    final PkComment comment;

    UpdateRepliesAction(PkCommentCache cache, PkComment comment) {
        this.cache = cache;
        this.comment = comment;
    }

    @Override
    public void a(bs realm) {
        // Every row with this commentId is updated, so duplicate rows stay in step with the given
        // comment.
        ct<PkComment> targetComments = realm.b(PkComment.class).a("commentId", comment.getId()).g();
        for (PkComment target : targetComments) {
            PkComment.copyFrom(comment, target);
        }
    }
}
