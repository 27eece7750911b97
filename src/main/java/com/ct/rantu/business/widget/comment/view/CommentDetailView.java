package com.ct.rantu.business.widget.comment.view;

import com.ct.rantu.libraries.mvp.core.PresenterView;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;

/**
 * The page of one comment: the comment with its replies and an input to reply.
 */
public interface CommentDetailView extends PresenterView {

    /**
     * Shows these rows; the view keeps showing the same object as it changes.
     */
    void bindData(ListAdapter rows);

    /**
     * The comment could not be shown: it failed to load or has been deleted.
     */
    void showError(String message);

    /**
     * Addresses the input to replyToName, or to the comment itself when it is null.
     */
    void replyTo(String replyToName);

    /**
     * A page of replies has loaded or failed to.
     */
    void loadMoreComplete();

    /**
     * The comment is gone; the page closes.
     */
    void leave();
}
