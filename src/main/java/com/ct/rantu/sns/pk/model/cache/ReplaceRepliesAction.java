package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.bs;

import java.util.List;

class ReplaceRepliesAction implements bs.a {

    final PkCommentCache cache;

    final String commentId;

    final List<PkReplyComment> replies;

    ReplaceRepliesAction(PkCommentCache cache, String commentId, List<PkReplyComment> replies) {
        this.cache = cache;
        this.commentId = commentId;
        this.replies = replies;
    }

    /**
     * Only replies under this commentId are cleared. An empty list skips the insert, so that
     * comment ends with no stored replies.
     */
    @Override
    public void a(bs realm) {
        //第一步：clear listing
        realm.b(PkReplyComment.class).a("commentId", commentId).g().f();
        //第二步：insert into listing
        if (!replies.isEmpty()) {
            realm.b(replies);
        }
    }
}
