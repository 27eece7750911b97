/*
 * Visitor that applies a like action to one comment row: it updates the row's like state and then
 * tells the adapter that row changed.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.util.CommentLikeHelper;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

class LikeUpdateAction implements PkCommentDetailModel.CommentVisitor {

    final LikeUpdateFunc function;

    LikeUpdateAction(LikeUpdateFunc function) {
        this.function = function;
    }

    @Override
    public void visit(ListDataModel<CommentItem> adapter, int position, CommentItem comment) {
        // likeType is read back from the owning LikeUpdateFunc, so every visited row gets the type
        // that function was built with.
        CommentLikeHelper.applyLike(comment, this.function.likeType);
        adapter.notifyItemChanged(position, 1);
    }
}
