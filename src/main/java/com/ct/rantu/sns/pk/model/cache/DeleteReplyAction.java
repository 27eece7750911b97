package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.bs;

class DeleteReplyAction implements bs.a {

    final PkCommentCache cache;

    final String replyId;

    DeleteReplyAction(PkCommentCache cache, String replyId) {
        this.cache = cache;
        this.replyId = replyId;
    }

    @Override
    public void a(bs realm) {
        // Looks up by the replyId field. When nothing matches, nothing is deleted.
        PkReplyComment comment = realm.b(PkReplyComment.class).a("replyId", replyId).i();
        if (comment != null) {
            comment.deleteFromRealm();
        }
    }
}
