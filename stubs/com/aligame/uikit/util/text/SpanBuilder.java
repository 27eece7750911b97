// Stand-in for the maker's UI kit: builds text with coloured parts.
package com.aligame.uikit.util.text;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text appended between startColor and endSpan gets the colour.
 */
public class SpanBuilder {
    private final Context context;

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private int spanStart = -1;

    private int spanColor;

    public SpanBuilder(Context context) {
        this.context = context;
    }

    public SpanBuilder append(CharSequence part) {
        text.append(part);
        return this;
    }

    public SpanBuilder startColor(int colorResId) {
        spanColor = ContextCompat.getColor(context, colorResId);
        spanStart = text.length();
        return this;
    }

    public SpanBuilder endSpan() {
        if (spanStart >= 0) {
            text.setSpan(new ForegroundColorSpan(spanColor), spanStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStart = -1;
        }
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
