/*
 * Builds a fixed toolbar in code: init creates a back icon, a centred single-line title and a
 * right icon as children of the frame. Taps on the first two go to whichever ActionListener is
 * set. The background is a single ColorDrawable whose opacity, like the title's, comes from a 0..1
 * value that is clamped before use. resetStyle reapplies the default colours and keeps the stored
 * background opacity.
 */
package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ct.rantu.R;

/**
 * A page's title bar: a back icon on the left, the title in the middle and an icon on the right.
 * The background and the title can fade between transparent (0) and opaque (1).
 */
public class SubToolBar extends FrameLayout {

    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    private static final int DEFAULT_TITLE_COLOR = Color.BLACK;

    /**
     * One drawable is kept and reused, so later colour and alpha changes reach the background the
     * view actually draws.
     */
    private final ColorDrawable background = new ColorDrawable(DEFAULT_BACKGROUND_COLOR);
    /**
     * Stored so resetStyle can apply it again; it starts at 1, fully opaque.
     */
    private float bgAlpha = 1;
    private ImageView leftIcon1;
    private ImageView rightIcon1;
    private TextView titleView;
    private ActionListener actionListener;

    public SubToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackground(background);

        leftIcon1 = new ImageView(context);
        // The fixed ids let other code find the back icon and the title with findViewById.
        leftIcon1.setId(R.id.toolbar_back);
        leftIcon1.setImageResource(android.R.drawable.ic_menu_revert);
        leftIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any listener is set do nothing.
                if (actionListener != null) {
                    actionListener.onLeftIcon1Click(v);
                }
            }
        });
        addView(leftIcon1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setId(R.id.toolbar_title);
        titleView.setSingleLine(true);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onTitleClick(v);
                }
            }
        });
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightIcon1 = new ImageView(context);
        addView(rightIcon1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // Runs last because it sets the title's text colour, so the title must exist. The field
        // initializers have already set bgAlpha to 1 by then, so the background starts opaque.
        resetStyle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Background opacity, kept within 0..1.
     */
    public void setBgAlpha(float alpha) {
        bgAlpha = clamp(alpha);
        // Maps 0..1 onto the drawable's 0..255 alpha with rounding. For example, 0.5 gives 127.5,
        // which rounds to 128; 1.7 is clamped to 1 and gives 255.
        background.setAlpha(Math.round(bgAlpha * 255));
    }

    /**
     * Title opacity, kept within 0..1.
     */
    public void setTitleAlpha(float alpha) {
        // Set on the whole view rather than on the text colour, so the text colour that resetStyle
        // sets does not undo it.
        titleView.setAlpha(clamp(alpha));
    }

    /**
     * Back to the default colours; the current opacities stay.
     */
    public void resetStyle() {
        background.setColor(DEFAULT_BACKGROUND_COLOR);
        // setAlpha follows setColor so that the drawable ends at the stored opacity, whatever
        // alpha setColor left on it.
        background.setAlpha(Math.round(bgAlpha * 255));
        titleView.setTextColor(DEFAULT_TITLE_COLOR);
    }

    public void setLeftIcon1Visible(boolean visible) {
        // While GONE, the icon takes no space and gets no taps.
        leftIcon1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightIcon1Visible(boolean visible) {
        rightIcon1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    private static float clamp(float alpha) {
        // -0.3 gives 0 and 2 gives 1; values inside 0..1 pass through unchanged.
        return Math.max(0, Math.min(1, alpha));
    }

    /**
     * Told of taps on the toolbar's back icon and title.
     */
    public interface ActionListener {

        void onLeftIcon1Click(View v);

        void onTitleClick(View v);
    }
}
