// Stand-in for the maker's UI kit: a text in which given parts are shown in a colour.
package com.aligame.uikit.util.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class HighlightText {
    private final SpannableString text;

    private int color;

    public HighlightText(Context context, String text) {
        this.text = new SpannableString(text);
    }

    /**
     * The colour (a colour value, not a resource id) of the parts highlighted after this call.
     */
    public HighlightText setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Colours the first occurrence of part; a part not in the text changes nothing.
     */
    public HighlightText highlight(String part) {
        int start = part == null || part.isEmpty() ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
