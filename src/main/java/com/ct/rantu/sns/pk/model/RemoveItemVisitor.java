package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.bean.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.AdapterList;

class RemoveItemVisitor implements PkCommentDetailModel.CommentVisitor {
    final PkEventListener listener;

    RemoveItemVisitor(PkEventListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the row; applyToComment stops scanning this adapter right after the visit.
     */
    @Override
    public void visit(AdapterList<CommentItem> adapter, int position, CommentItem item) {
        adapter.removeItem(position);
    }
}
