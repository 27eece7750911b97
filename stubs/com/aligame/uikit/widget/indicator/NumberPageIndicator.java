// Stand-in for the maker's UI kit: a row of page dots whose selected dot may carry the page number.
package com.aligame.uikit.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per page: the first layer of the dot drawable for the other pages, the second
 * layer for the current page, with the 1-based page number on it when asked for.
 */
public class NumberPageIndicator extends View {
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TransitionDrawable dotDrawable;

    private boolean needNumberOnSelected;

    private int itemCount;

    private int currentItem;

    public NumberPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNeedNumberOnSelected(boolean needNumberOnSelected) {
        this.needNumberOnSelected = needNumberOnSelected;
        invalidate();
    }

    public void setNumberTextColor(int color) {
        numberPaint.setColor(color);
        invalidate();
    }

    public void setNumberTextSize(int px) {
        numberPaint.setTextSize(px);
        invalidate();
    }

    public void setDotDrawable(TransitionDrawable dotDrawable) {
        this.dotDrawable = dotDrawable;
        requestLayout();
        invalidate();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        requestLayout();
        invalidate();
    }

    private Drawable dot(int position) {
        int layer = position == currentItem ? dotDrawable.getNumberOfLayers() - 1 : 0;
        return dotDrawable.getDrawable(layer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (dotDrawable != null) {
            int gap = Math.max(dotDrawable.getDrawable(0).getIntrinsicWidth(), 0);
            for (int i = 0; i < itemCount; i++) {
                Drawable dot = dot(i);
                width += Math.max(dot.getIntrinsicWidth(), 0) + (i > 0 ? gap : 0);
                height = Math.max(height, dot.getIntrinsicHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dotDrawable == null) {
            return;
        }
        int gap = Math.max(dotDrawable.getDrawable(0).getIntrinsicWidth(), 0);
        int x = getPaddingLeft();
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < itemCount; i++) {
            Drawable dot = dot(i);
            int w = Math.max(dot.getIntrinsicWidth(), 0);
            int h = Math.max(dot.getIntrinsicHeight(), 0);
            dot.setBounds(x, centerY - h / 2, x + w, centerY - h / 2 + h);
            dot.draw(canvas);
            if (i == currentItem && needNumberOnSelected) {
                float baseline = centerY - (numberPaint.descent() + numberPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(i + 1), x + w / 2f, baseline, numberPaint);
            }
            x += w + gap;
        }
    }
}
