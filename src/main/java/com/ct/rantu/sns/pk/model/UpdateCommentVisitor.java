/*
 * Visitor that persists a changed comment. It ignores the list and position it is given and passes
 * only the comment, cast to PkComment, to the data source reached through the LikeFunction's
 * owner, so the visited item must be a PkComment.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

/**
 * Writes the visited comment back to the data source through the owner of the given LikeFunction.
 */
class  UpdateCommentVisitor implements PkCommentDetailModel.CommentVisitor {

    final LikeFunction function;

    UpdateCommentVisitor(LikeFunction function) {
        this.function = function;
    }

    @Override
    public void visit(ListDataModel<CommentItem> adapter, int position, CommentItem comment) {
        this.function.owner.dataSource.updateComment((PkComment) comment);
    }
}
