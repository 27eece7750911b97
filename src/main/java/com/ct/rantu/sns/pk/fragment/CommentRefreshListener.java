/*
 * Whatever comment changed, the detail presenter's whole reply list is told to redraw. The comment
 * module is cast to ReplyListModelImpl, so the presenter must use that model type.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.impl.ReplyListModelImpl;
import com.ct.rantu.sns.pk.model.PkCommentModel;

class CommentRefreshListener implements PkCommentModel.CommentChangeListener {
    final PkCommentDetailPresenter owner;

    CommentRefreshListener(PkCommentDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(CommentItem item) {
        ((ReplyListModelImpl) owner.commentModule).getReplyList().notifyChanged();
    }
}
