/*
 * An immutable ListItem pairing any object with an int view type, built only through create so
 * callers see just the ListItem interface.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * A list row holding one object under a fixed view type.
 */
public class SimpleListItem implements ListItem {

    private final Object data;
    private final int itemType;

    private SimpleListItem(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    /**
     * Neither argument is checked; data may be null.
     */
    public static ListItem create(Object data, int itemType) {
        return new SimpleListItem(data, itemType);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public Object getData() {
        return data;
    }
}
