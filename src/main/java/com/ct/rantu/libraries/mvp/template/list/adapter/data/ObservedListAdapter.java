/*
 * Base for lists that report their own changes. Observers, such as RecyclerViewAdapter's list
 * observer, are kept in registration order, and each notify method forwards the same call with the
 * same positions to every one of them. Positions are list positions, not adapter positions; any
 * header offset is the observer's concern. Nothing is reported unless the owner calls a notify
 * method.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that keeps its observers and tells them of changes when its owner calls a notify method.
 */
public abstract class ObservedListAdapter<T> implements ListAdapter<T> {

    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    @Override
    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        // There is no duplicate check, so an observer registered twice receives every change
        // twice.
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        // Removes only the first matching registration.
        observers.remove(observer);
    }

    public void notifyChanged() {
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onChanged();
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onItemRangeChanged(positionStart, itemCount);
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onItemRangeInserted(positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onItemRangeRemoved(positionStart, itemCount);
        }
    }
}
