// Stand-in for the maker's UI kit: a PagerAdapter whose pages are keyed by their items.
package com.aligame.uikit.widget.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses return the item of a position from instantiateItem and getItem; a page whose item
 * is no longer among the items is dropped when the data set changes.
 */
public abstract class ItemPagerAdapter extends PagerAdapter {

    public abstract Object getItem(int position);

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (isViewFromObject(child, object)) {
                container.removeView(child);
            }
        }
    }
}
