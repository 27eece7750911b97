// Stand-in for the maker's UI kit: the pull-to-refresh layout, over in.srain.cube ultra-ptr.
package com.aligame.uikit.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aligame.uikit.widget.ptr.handler.PtrPositionAdapter;

/**
 * ultra-ptr's layout with the kit's handler types and a header offset.
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {
    private int headerOffset;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPtrHandler(final PtrHandler handler) {
        setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                return handler.checkCanDoRefresh(PtrFrameLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    public void addPositionHandler(PtrPositionAdapter handler) {
        addPtrUIHandler(handler);
    }

    /**
     * Moves the header down by offset pixels, e.g. below a title bar drawn over the layout.
     */
    public void setHeaderOffset(int offset) {
        headerOffset = offset;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = getHeaderView();
        if (header != null && headerOffset != 0) {
            header.offsetTopAndBottom(headerOffset);
        }
    }
}
