/*
 * Adds one to the reply count of a matched comment and redraws only that row. PkEventListener uses
 * it for addReply, so each list holding the comment goes from, say, 3 to 4.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

class ReplyCountIncrementVisitor implements PkCommentDetailModel.CommentVisitor {

    final PkEventListener listener;

    ReplyCountIncrementVisitor(PkEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void visit(ListDataModel<CommentItem> adapter, int position, CommentItem item) {
        item.setReplyCount(item.getReplyCount() + 1);
        adapter.notifyItemRangeChanged(position, 1);
    }
}
