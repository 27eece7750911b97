/*
 * Adds a fixed gap above the first item of a RecyclerView by setting the top of that item's offset
 * rect, and leaves every other item's rect untouched.
 */
package com.ct.rantu.business.homepage.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves topMargin pixels above the first item of a list.
 */
public class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int topMargin;

    public TopSpacingDecoration(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is the adapter position, so the gap follows item 0 of the data; a view being
        // removed reports NO_POSITION (-1) and gets no gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topMargin;
        }
    }
}
