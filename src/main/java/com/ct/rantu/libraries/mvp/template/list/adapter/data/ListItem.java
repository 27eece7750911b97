/*
 * BaseViewHolder binds getData rather than the row object itself.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * A list row: its view type and the data it shows.
 */
public interface ListItem {

    int getItemType();

    Object getData();
}
