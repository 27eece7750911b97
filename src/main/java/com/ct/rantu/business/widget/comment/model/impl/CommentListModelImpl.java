/*
 * Holds the sort type and model of a comment list. It keeps a single CommentRowList pointed at the
 * model's list for that type. A view binds once to getCommentList() and then follows model and
 * sort changes without binding again. setModel and setType both re-point the rows, and the header
 * source is passed straight through.
 */
package com.ct.rantu.business.widget.comment.model.impl;

import com.ct.rantu.business.widget.comment.model.CommentModel;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

/**
 * The comment list of a list presenter: the model's list of the current sort type, shown below
 * the header rows. The rows stay one object while the model or the sort type changes.
 */
public class CommentListModelImpl {

    /**
     * View type of a comment row.
     */
    public static final int TYPE_COMMENT = 102;

    /**
     * Created once and never replaced, because views keep this exact instance.
     */
    private final CommentRowList commentList = new CommentRowList(TYPE_COMMENT);
    private CommentModel model;
    private int type;

    public CommentListModelImpl(int type) {
        this.type = type;
    }

    public void setModel(CommentModel model) {
        this.model = model;
        // A null model detaches the rows, leaving only the header rows.
        commentList.setRows(model != null ? model.getAdapter(type) : null);
    }

    public void setHeaderDataSource(DataSource<ListItem> header) {
        commentList.setHeader(header);
    }

    /**
     * Switches to the list of this sort type.
     */
    public void setType(int type) {
        this.type = type;
        // Without a model only the type is recorded. A later setModel picks up the list for this
        // type.
        if (model != null) {
            commentList.setRows(model.getAdapter(type));
        }
    }

    public int getType() {
        return type;
    }

    /**
     * The model's comments of this sort type.
     */
    public ListDataModel<CommentItem> getList(int type) {
        // Precondition: a non-null model has been set, because model is dereferenced directly.
        return model.getAdapter(type);
    }

    /**
     * The rows shown: header rows, then the comments of the current sort type.
     */
    public CommentRowList getCommentList() {
        return commentList;
    }
}
