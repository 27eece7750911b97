/*
 * Shows a list's title together with the comment count, read from the shared ViewModelBase each
 * time the bar is bound.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.business.modules.common.ViewModelBase;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;

/**
 * The bar above a comment list: its title, followed by the comment count once one is known.
 */
public class CommentSummaryView extends BaseViewHolder {

    private TextView titleView;
    private CharSequence title;

    public CommentSummaryView(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View itemView) {
        titleView = (TextView) itemView;
        // The layout's own text is saved once, so rebinding never adds a second count after the
        // first.
        title = titleView.getText();
    }

    /**
     * The row's data is the list's shared state, which holds the comment count.
     */
    @Override
    public void bindData(Object data) {
        int count = ((ViewModelBase) data).getCommentCount();
        // A count of 0 shows the title alone; a count of 12 shows the title, a space and 12.
        titleView.setText(count > 0 ? title + " " + count : title);
    }

    /**
     * What the bar of a topic's comment list is registered with; the bar shows no more than the
     * count, so it keeps neither.
     */
    public static class Params {

        public Params(long topicId, CommentPublishPresenter handler) {
        }
    }
}
