/*
 * Position-based read access to items plus observer registration; RecyclerViewAdapter registers
 * here to follow list changes.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

import android.support.v7.widget.RecyclerView;

/**
 * Read side of a list shown by the recycler adapter. Observers hear of changes in list positions.
 */
public interface ListAdapter<T> {

    int getCount();

    T getItem(int position);

    void registerObserver(RecyclerView.AdapterDataObserver observer);

    void unregisterObserver(RecyclerView.AdapterDataObserver observer);
}
