package com.ct.rantu.sns.pk.model;

import b.bi;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.Collections;
import java.util.List;

class ReplyListSafeMapper implements b.d.z<List<PkReplyComment>, bi<PkReplyComment>> {

    final PkCommentModel model;

    ReplyListSafeMapper(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public bi<PkReplyComment> a(List<PkReplyComment> replyComments) {

        // Same rule as EmptyReplyListMapper: a null list becomes an empty one before bi.c.
        List<PkReplyComment> safeReplies = replyComments;
        if (replyComments == null) {
            safeReplies = Collections.emptyList();
        }

        return bi.c(safeReplies);
    }
}
