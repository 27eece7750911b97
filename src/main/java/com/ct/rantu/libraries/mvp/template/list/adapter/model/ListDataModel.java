/*
 * An ArrayList-backed list model whose mutators change only the list. The owner follows each
 * change with the matching inherited notify call in list positions, for example add(0, item) then
 * notifyItemRangeInserted(0, 1).
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.model;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ObservedListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list model for the recycler adapter. Changing the list tells no one; the owner calls the
 * notify method that matches the change.
 */
public class ListDataModel<T> extends ObservedListAdapter<T> {

    private final List<T> items = new ArrayList<>();

    /**
     * The list itself, not a copy.
     */
    public List<T> getDataList() {
        // Changes made through the returned list are also unreported until a notify call.
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T item) {
        items.add(item);
    }

    public void add(int index, T item) {
        items.add(index, item);
    }

    public void addAll(Collection<? extends T> list) {
        items.addAll(list);
    }

    public void setAll(Collection<? extends T> list) {
        items.clear();
        // Old and new items need not share positions, so notifyChanged is the matching call here.
        items.addAll(list);
    }

    public void clear() {
        items.clear();
    }

    /**
     * Removes the item at index. A boxed Integer argument lands here too, as there is no
     * remove(Object).
     */
    public T remove(int index) {
        return items.remove(index);
    }

    public void notifyItemChanged(int position, Object payload) {
        // Reports one row: position is a list position, and payload reaches the observers
        // unchanged.
        notifyItemRangeChanged(position, 1, payload);
    }
}
