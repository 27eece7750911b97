package com.ct.rantu.sns.pk.model;

import b.d.z;

import com.ct.rantu.business.widget.comment.data.entity.ReplyItem;

class ReplyAddedMapper implements z<ReplyItem, ReplyItem> {
    final PkCommentModel model;

    ReplyAddedMapper(PkCommentModel pkModel) {
        this.model = pkModel;
    }

    @Override
    public ReplyItem a(ReplyItem t) {
        // A null reply leaves the count and the list as they were. Otherwise the count goes up by
        // one and the reply is appended at the end.
        if (t != null) {
            model.getComment().setReplyCount(model.getComment().getReplyCount() + 1);
            model.list.add(t);
            model.list.notifyChanged();
        }
        return t;
    }
}
