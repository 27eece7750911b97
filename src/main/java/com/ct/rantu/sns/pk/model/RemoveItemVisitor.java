/*
 * Removes the matched comment from a list at the index applyToComment found; it is used for
 * deleted comments and runs once for each list holding the id.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

class RemoveItemVisitor implements PkCommentDetailModel.CommentVisitor {
    final PkEventListener listener;

    RemoveItemVisitor(PkEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void visit(ListDataModel<CommentItem> adapter, int position, CommentItem item) {
        adapter.remove(position);
    }
}
