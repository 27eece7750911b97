/*
 * Comment visitor that lowers a comment's reply count by one and then tells the list model it
 * changed, so the list's observers pick up the new count.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

class ReplyCountDecrementer implements PkCommentDetailModel.CommentVisitor {

    final PkEventListener owner;

    ReplyCountDecrementer(PkEventListener owner) {
        this.owner = owner;
    }

    /**
     * No floor is applied: a count of 0 becomes -1.
     */
    @Override
    public void visit(ListDataModel<CommentItem> listModel, int pos, CommentItem comment) {
        //更新回复数
        comment.setReplyCount(comment.getReplyCount() - 1);
        listModel.notifyChanged();
    }
}
