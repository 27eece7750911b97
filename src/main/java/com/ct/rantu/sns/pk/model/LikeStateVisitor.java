/*
 * Applies one like type to a comment item found in a list and redraws only that row.
 * PkEventListener builds it from a likeComment notification and hands it to applyToComment.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.util.CommentLikeHelper;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

class LikeStateVisitor implements PkCommentDetailModel.CommentVisitor {

    final PkEventListener listener;

    final int likeType;

    LikeStateVisitor(PkEventListener listener, int likeType) {
        this.listener = listener;
        this.likeType = likeType;
    }

    @Override
    public void visit(ListDataModel<CommentItem> adapter, int position, CommentItem item) {
        CommentLikeHelper.applyLike(item, likeType);
        adapter.notifyItemRangeChanged(position, 1);
    }
}
