/*
 * Transaction run by PkCommentCache.saveReply that writes one reply with insertOrUpdate; the cache
 * skips the call when the reply is null.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.Realm;

class SaveReplyAction implements Realm.Transaction {

    final PkCommentCache cache;

    final PkReplyComment reply;

    SaveReplyAction(PkCommentCache cache, PkReplyComment reply) {
        this.cache = cache;
        this.reply = reply;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(reply);
    }
}
