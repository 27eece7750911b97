package com.ct.rantu.sns.pk.model.cache;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import io.realm.bs;

import java.util.List;

class ReplaceCommentsAction implements bs.a {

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

    /**
     * Clearing runs before inserting, so only the new list remains. Listings with another objId or
     * sortType are left untouched.
     */
    @Override
    public void a(bs realm) {
        //第一步：clear listing
        realm.b(PkComment.class).a("objId", objId).a("sortType", sortType).g().f();
        //第二步：insert into listing
        if (!comments.isEmpty()) {
            // An empty list skips the insert, leaving that listing empty.
            realm.b(comments);
        }
    }
}
