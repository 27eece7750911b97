/*
 * RecyclerViewAdapter calls getItemType for each list row, which defers to the resolver, and
 * create for each new holder. create inflates the registered layout without attaching it, builds
 * the holder class reflectively, hands over the registered extra and runs initViews. Registrations
 * are keyed by view type in a SparseArray, so registering a type again replaces the earlier entry.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;

/**
 * Makes the view holders of a list: each view type is registered with a layout, a holder class
 * with a (View) constructor and an extra object handed to every holder of that type.
 */
public class ItemViewHolderFactory<T> {

    private final ItemTypeResolver<T> typeResolver;
    private final SparseArray<Registration> registrations = new SparseArray<>();

    public ItemViewHolderFactory(ItemTypeResolver<T> typeResolver) {
        this.typeResolver = typeResolver;
    }

    public void register(int viewType, int layoutId, Class<? extends BaseViewHolder> holderClass, Object extra) {
        registrations.put(viewType, new Registration(layoutId, holderClass, extra));
    }

    public int getItemType(ListAdapter<T> adapter, int position) {
        return typeResolver.getItemType(adapter, position);
    }

    public BaseViewHolder create(ViewGroup parent, int viewType) {
        Registration registration = registrations.get(viewType);
        // A type the resolver returns but nobody registered fails here, when the first holder of
        // that type is needed.
        if (registration == null) {
            throw new IllegalArgumentException("No view holder registered for view type " + viewType);
        }
        // RecyclerView attaches the view itself; the parent is passed so that the layout's root
        // keeps its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(registration.layoutId, parent, false);
        BaseViewHolder holder;
        try {
            // getConstructor finds only a public constructor taking exactly a View. A non-static
            // inner class, a class without that constructor, or an exception thrown inside the
            // constructor all land in the catch.
            holder = registration.holderClass.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + registration.holderClass.getName(), e);
        }
        // The extra is set before initViews, so initViews can already read getExtra.
        holder.setExtra(registration.extra);
        holder.initViews(itemView);
        return holder;
    }

    /**
     * Tells the view type of the row at position.
     */
    public interface ItemTypeResolver<T> {

        int getItemType(ListAdapter<T> adapter, int position);
    }

    private static class Registration {
        final int layoutId;
        final Class<? extends BaseViewHolder> holderClass;
        final Object extra;

        Registration(int layoutId, Class<? extends BaseViewHolder> holderClass, Object extra) {
            this.layoutId = layoutId;
            this.holderClass = holderClass;
            this.extra = extra;
        }
    }
}
