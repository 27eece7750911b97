/*
 * Transaction that replaces the stored replies of one comment: every PkReplyComment with this
 * commentId is deleted, then the new list is written with insertOrUpdate, all in one transaction
 * so readers never see the emptied state.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.Realm;

import java.util.List;

class ReplaceRepliesAction implements Realm.Transaction {

    final PkCommentCache cache;

    final String commentId;

    final List<PkReplyComment> replies;

    ReplaceRepliesAction(PkCommentCache cache, String commentId, List<PkReplyComment> replies) {
        this.cache = cache;
        this.commentId = commentId;
        this.replies = replies;
    }

    @Override
    public void execute(Realm realm) {
        //第一步：clear listing
        realm.where(PkReplyComment.class).equalTo("commentId", commentId).findAll().deleteAllFromRealm();
        //第二步：insert into listing
        if (!replies.isEmpty()) {
            realm.insertOrUpdate(replies);
        }
    }
}
