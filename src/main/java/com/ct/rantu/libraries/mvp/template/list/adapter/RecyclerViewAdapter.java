/*
 * Adapts a ListAdapter to RecyclerView, wrapping its rows with header views, footer views and an
 * optional empty view, while the ItemViewHolderFactory supplies row view types and holders. While
 * attached to a RecyclerView it observes the list and turns each list change into an adapter
 * notification offset by the header count. It falls back to a full refresh wherever the empty view
 * may appear or disappear. Header, footer and empty views sit in holders that bind nothing; only
 * factory-made rows are bound from the list.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a ListAdapter through an ItemViewHolderFactory. Adapter positions run: the header views in
 * the order they were added, the list rows (or the empty view while the list has none), then the
 * footer views. Changes the list reports are passed on, moved past the headers.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Headers get types -10000, -10001 and so on by index, footers get -20000 downwards, and the
     * empty view gets -30000. onCreateViewHolder maps a type back to its view by this arithmetic,
     * so a row type from the factory must stay outside these values.
     */
    private static final int TYPE_HEADER = -10000;
    private static final int TYPE_FOOTER = -20000;
    private static final int TYPE_EMPTY = -30000;

    private final ListAdapter listAdapter;
    private final ItemViewHolderFactory factory;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private View emptyView;

    private final RecyclerView.AdapterDataObserver listObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onItemRangeChanged(positionStart, itemCount, null);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // While the empty view stands in for the rows, list positions do not match adapter
            // rows, so the whole set is refreshed.
            if (showsEmptyView()) {
                notifyDataSetChanged();
            } else {
                // List position p is adapter position headers.size() + p; with two headers, list
                // row 0 is adapter row 2.
                notifyItemRangeChanged(headers.size() + positionStart, itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // With an empty view the row count does not follow the list (0 rows show 1 view).
            if (emptyView != null) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(headers.size() + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (emptyView != null) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeRemoved(headers.size() + positionStart, itemCount);
            }
        }
    };

    public RecyclerViewAdapter(Context context, ListAdapter listAdapter, ItemViewHolderFactory factory) {
        this.listAdapter = listAdapter;
        this.factory = factory;
    }

    public void addHeader(View view) {
        headers.add(view);
        // The new header is the last one, so its adapter position is headers.size() - 1.
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooterView(View view) {
        footers.add(view);
        // Called after the add, so getItemCount() - 1 is the new footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView(View view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            // Computed before the removal. With 2 headers, 3 rows and 2 footers there are 7 items,
            // so footer index 1 sits at 7 - 2 + 1 = 6.
            int position = getItemCount() - footers.size() + index;
            footers.remove(index);
            notifyItemRemoved(position);
        }
    }

    /**
     * The view shown in place of the list rows while the list is empty.
     */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        // The empty view replaces the rows only when one is set and the list has no items;
        // otherwise an empty list simply adds no rows.
        return emptyView != null && listAdapter.getCount() == 0;
    }

    private int getRowCount() {
        return showsEmptyView() ? 1 : listAdapter.getCount();
    }

    @Override
    public int getItemCount() {
        return headers.size() + getRowCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int row = position - headers.size();
        // Example: with one header and three rows, positions 1 to 3 ask the factory about list
        // rows 0 to 2, and position 4 is footer 0 with type -20000.
        if (row < getRowCount()) {
            return showsEmptyView() ? TYPE_EMPTY : factory.getItemType(listAdapter, row);
        }
        return TYPE_FOOTER - (row - getRowCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new FixedViewHolder(emptyView);
        }
        // Header types lie in (-20000, -10000], and -10000 minus the type gives back the header
        // index, e.g. -10002 gives header 2.
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new FixedViewHolder(headers.get(TYPE_HEADER - viewType));
        }
        if (viewType <= TYPE_FOOTER && viewType > TYPE_EMPTY) {
            return new FixedViewHolder(footers.get(TYPE_FOOTER - viewType));
        }
        // Every other type is a list row type; the factory throws for one that is not registered.
        return factory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty holders are not BaseViewHolder, so their views are never
        // rebound. Subtracting the header count turns the adapter position into a list position.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bindAdapterItem(listAdapter, position - headers.size());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // List changes are passed on only between attach and detach, while a RecyclerView uses
        // this adapter.
        listAdapter.registerObserver(listObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        listAdapter.unregisterObserver(listObserver);
    }

    /**
     * Holds a header, footer or empty view. One without layout params spans the list's width.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            // Layout params the caller already set are kept.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
