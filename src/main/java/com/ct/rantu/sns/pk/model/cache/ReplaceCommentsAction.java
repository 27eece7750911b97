/*
 * Transaction that rebuilds one cached comment listing: it deletes every PkComment with this objId
 * and sortType, then writes the new list with insertOrUpdate. Both steps share one transaction, so
 * readers see the old listing or the new one, never the gap.
 */
package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.Realm;

import java.util.List;

class ReplaceCommentsAction implements Realm.Transaction {

    final PkCommentCache cache;

    final String objId;

    final int sortType;

    final List<PkComment> comments;

    ReplaceCommentsAction(PkCommentCache cache, String objId, int sortType, List<PkComment> comments) {
        this.cache = cache;
        this.objId = objId;
        this.sortType = sortType;
        this.comments = comments;
    }

    @Override
    public void execute(Realm realm) {
        //第一步：clear listing
        realm.where(PkComment.class).equalTo("objId", objId).equalTo("sortType", sortType).findAll().deleteAllFromRealm();
        //第二步：insert into listing
        if (!comments.isEmpty()) {
            realm.insertOrUpdate(comments);
        }
    }
}
