package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.bs;

/**
 * Writes one reply. saveReply never builds this action for a null reply.
 */
class SaveReplyAction implements bs.a {

    final PkCommentCache cache;

    final PkReplyComment reply;

    SaveReplyAction(PkCommentCache cache, PkReplyComment reply) {
        this.cache = cache;
        this.reply = reply;
    }

    @Override
    public void a(bs realm) {
        realm.d(reply);
    }
}
