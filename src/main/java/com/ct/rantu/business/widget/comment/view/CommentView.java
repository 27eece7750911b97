/*
 * Lists the calls a comment list presenter makes on its view, most with empty defaults so that a
 * view overrides only what it shows. CommentListener is the page side, to which a widget hands its
 * rows, its empty view and its scrolling.
 */
package com.ct.rantu.business.widget.comment.view;

import android.view.View;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;

/**
 * The view a comment list presenter drives. The presenter binds it once (initListView,
 * initPublishWindow, bindData, createEmptyView) and then reports loading, empty lists and failed
 * loads.
 */
public interface CommentView {

    void showLoading();

    void showEmpty();

    /**
     * A page has loaded and the list has comments.
     */
    default void showContent() {
    }

    /**
     * Makes the view shown when the list has no comments and returns it.
     */
    View createEmptyView();

    void scrollToPosition(int position);

    void initPublishWindow();

    /**
     * Empty by default, because a view that builds its list elsewhere, as CommentViewImpl does
     * through its listener, has nothing to set up here.
     */
    default void initListView() {
    }

    /**
     * Shows these rows; the view keeps showing the same object as it changes.
     */
    default void bindData(ListAdapter comments) {
    }

    /**
     * A page could not be loaded.
     */
    default void showNetworkError() {
    }

    /**
     * Opens the input addressed to the author of this comment.
     */
    default void replyTo(CommentItem item) {
    }

    /**
     * The page around a comment widget: it builds the list for the rows it is given and shows the
     * empty view and scroll position the widget asks for.
     */
    interface CommentListener {

        /**
         * Gets the same row object the widget was bound to, and the page keeps showing it as the
         * rows change.
         */
        void setupAdapter(ListAdapter itemSource);

        View createEmptyView();

        /**
         * Positions are in the rows that setupAdapter was given.
         */
        void scrollToPosition(int position);
    }
}
