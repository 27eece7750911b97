/*
 * After a reply is posted, adds it to the model's comment count, appends it at the end of
 * model.list and refreshes the list; a null reply passes through without changing anything.
 */
package com.ct.rantu.sns.pk.model;

import rx.functions.Func1;

import com.ct.rantu.business.widget.comment.model.item.ReplyItem;

class ReplyAddedMapper implements Func1<ReplyItem, ReplyItem> {
    final PkCommentModel model;

    ReplyAddedMapper(PkCommentModel pkModel) {
        this.model = pkModel;
    }

    @Override
    public ReplyItem call(ReplyItem t) {
        if (t != null) {
            model.getComment().setReplyCount(model.getComment().getReplyCount() + 1);
            model.list.add(t);
            model.list.notifyChanged();
        }
        return t;
    }
}
