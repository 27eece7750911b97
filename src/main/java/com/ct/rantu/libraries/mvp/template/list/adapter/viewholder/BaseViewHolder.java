/*
 * A row holder that the factory builds reflectively through a public (View) constructor, so
 * subclasses must keep that constructor. At creation, setExtra and then initViews run once;
 * bindAdapterItem runs on every bind and unwraps ListItem rows before bindData. Subclasses
 * override initViews to look up child views and bindData to fill them.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;

/**
 * Base of the list view holders. The factory hands it the extra object registered with its view
 * type and then calls initViews once; each bind passes the row's data to bindData.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private Object extra;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void initViews(View itemView) {
    }

    /**
     * The object registered with this holder's view type, such as a click handler; may be null.
     */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public View getItemView() {
        return itemView;
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Binds the row at position. A ListItem row passes on the data it wraps, any other row passes
     * on itself.
     */
    public void bindAdapterItem(ListAdapter<ListItem> adapter, int position) {
        // The raw cast lets the same holder read items from an adapter of any element type.
        Object item = ((ListAdapter) adapter).getItem(position);
        bindData(item instanceof ListItem ? ((ListItem) item).getData() : item);
    }

    /**
     * Receives null when the row's item, or the data it wraps, is null.
     */
    public void bindData(Object data) {
    }
}
