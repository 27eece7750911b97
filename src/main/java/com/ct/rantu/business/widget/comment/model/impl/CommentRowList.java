/*
 * Merges two sources into one observed list. Positions below the header count come from the header
 * DataSource. Later positions map to the list model after subtracting that count, and each item is
 * wrapped with rowType. The inner observer listens to the current list model and re-emits its
 * range events shifted by the header count, so outside observers always see positions in the
 * combined list. setRows moves that observer, so only the current list model feeds events.
 */
package com.ct.rantu.business.widget.comment.model.impl;

import android.support.v7.widget.RecyclerView;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ObservedListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.SimpleListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

/**
 * The rows a comment widget shows: the header rows of a DataSource, then one row of rowType for
 * each item of a list model. Rows are read live, and changes the list model reports are passed on
 * behind the header rows.
 */
public class CommentRowList extends ObservedListAdapter<ListItem> {

    /**
     * View type given to every row that is not a header.
     */
    private final int rowType;
    private DataSource<ListItem> header;
    private ListDataModel<?> rows;

    /**
     * Turns list-model positions into combined positions. Example: with 2 header rows, 3 items
     * inserted at list position 0 are reported as inserted at position 2, count 3.
     */
    private final RecyclerView.AdapterDataObserver rowObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(getHeaderCount() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full change, not as a shifted move.
            notifyChanged();
        }
    };

    public CommentRowList(int rowType) {
        this.rowType = rowType;
    }

    public void setHeader(DataSource<ListItem> header) {
        this.header = header;
        // The header count may have changed, so every later position is stale and a full change is
        // sent.
        notifyChanged();
    }

    /**
     * Shows the items of this list model from now on.
     */
    public void setRows(ListDataModel<?> rows) {
        // Returning early on the same instance keeps the observer from being registered twice on
        // one list model.
        if (this.rows == rows) {
            return;
        }
        // Unregistering first stops changes in the old list from reaching this list's observers.
        if (this.rows != null) {
            this.rows.unregisterObserver(rowObserver);
        }
        this.rows = rows;
        if (rows != null) {
            rows.registerObserver(rowObserver);
        }
        notifyChanged();
    }

    public int getHeaderCount() {
        // Read on every call and never cached. A header that changes without setHeader is picked
        // up on the next read, but no event is sent for it.
        return header != null ? header.getCount() : 0;
    }

    /**
     * Number of item rows, headers not counted.
     */
    public int getRowCount() {
        return rows != null ? rows.getCount() : 0;
    }

    @Override
    public int getCount() {
        return getHeaderCount() + getRowCount();
    }

    @Override
    public ListItem getItem(int position) {
        int headerCount = getHeaderCount();
        // Example: with 2 header rows, position 5 becomes list item 3, wrapped as a row of
        // rowType.
        if (position < headerCount) {
            return header.getItem(position);
        }
        // Reaching this line needs non-null rows. That always holds while position is below
        // getCount().
        return SimpleListItem.create(rows.getItem(position - headerCount), rowType);
    }
}
