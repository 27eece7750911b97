/*
 * Inserts a newly created comment at the top of every sorted list in the detail model, raises the
 * shared comment count by one and refreshes the list for the current sort type. A null comment
 * passes through with no changes.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

class RefreshAllFunc implements rx.functions.Func1<CommentItem, CommentItem> {

    final PkCommentDetailModel model;

    RefreshAllFunc(PkCommentDetailModel model) {
        this.model = model;
    }

    @Override
    public CommentItem call(CommentItem comment) {
        if (comment != null) {
            for (ListDataModel adapter : this.model.adapters.values()) {
                PkComment temp = new PkComment();
                // copyFrom fills temp from the comment, so each adapter holds its own PkComment
                // object.
                PkComment.copyFrom((PkComment) comment, temp);
                adapter.add(0, temp);
            }
            // The count lives in the static statsHolder, so it is shared by every detail model.
            PkCommentDetailModel.statsHolder.setCommentCount(PkCommentDetailModel.statsHolder.getCommentCount() + 1);
            ((ListDataModel) this.model.adapters.get(PkCommentDetailModel.statsHolder.getSortType())).notifyChanged();
        }
        return comment;
    }
}
