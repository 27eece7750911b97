package com.ct.rantu.sns.pk.model;

import b.bi;

import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.Collections;
import java.util.List;

class EmptyReplyListMapper implements b.d.z<List<PkReplyComment>, bi<PkReplyComment>> {

    final PkCommentModel model;

    EmptyReplyListMapper(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public bi<PkReplyComment> a(List<PkReplyComment> replyComments) {

        // A null reply list is treated as empty, so bi.c never receives null.
        List<PkReplyComment> safeReplies = replyComments != null ? replyComments : Collections.<PkReplyComment>emptyList();

        return bi.c(safeReplies);
    }
}
