package com.ct.rantu.sns.pk.model;

import b.bj;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.widget.comment.bean.item.CommentEntity;

import java.util.List;

class CommentListObserver implements bj<List<CommentEntity>> {

    final PkCommentModel model;

    CommentListObserver(PkCommentModel model) {
        this.model = model;
    }

    @Override
    public void b_(List<CommentEntity> commentEntities) {
        showComments(commentEntities);
    }

    @Override
    public void aE_() {

    }

    @Override
    public void a(Throwable e) {
        // Errors are only logged; the list keeps its current contents.
        Logger.error(e);
    }

    /**
     * A null list leaves the shown list untouched; any other list, empty included, replaces every
     * entry.
     */
    public void showComments(List<CommentEntity> commentEntities) {
        if (commentEntities != null) {
            model.list.setAll(commentEntities);
        }
    }

}
