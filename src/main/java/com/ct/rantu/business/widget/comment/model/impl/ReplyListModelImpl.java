/*
 * Combines a comment's header rows and its model's reply list into one CommentRowList of reply
 * rows. The detail view binds to that list once. Replacing the model re-points the rows at the new
 * model's reply list.
 */
package com.ct.rantu.business.widget.comment.model.impl;

import com.ct.rantu.business.widget.comment.model.ICommentModel;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;

/**
 * The rows of a comment's page: the header rows (the comment itself), then its replies.
 */
public class ReplyListModelImpl {

    /**
     * View type of a reply row.
     */
    public static final int TYPE_REPLY = 103;

    private final CommentRowList replyList = new CommentRowList(TYPE_REPLY);

    public void setModel(ICommentModel model) {
        // A null model detaches the old reply list, leaving only the header rows.
        replyList.setRows(model != null ? model.getList() : null);
    }

    public void setAdapterSource(DataSource<ListItem> source) {
        replyList.setHeader(source);
    }

    public CommentRowList getReplyList() {
        return replyList;
    }
}
