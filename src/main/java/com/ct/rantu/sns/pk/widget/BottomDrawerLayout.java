/*
 * Slides this frame down out of view and back up by animating its vertical translation over its
 * measured height. Two 300 ms animators run from 0 to 1, and their update listeners map the
 * fraction onto translationY. A state field records hidden, shown, or a delayed expand that is
 * pending. expandAfterDelay posts an ExpandRunnable that later calls expand, and both collapse
 * methods remove that pending runnable first.
 */
package com.ct.rantu.sns.pk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class BottomDrawerLayout extends FrameLayout {
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_PENDING_EXPAND = 2;
    private static final int STATE_SHOWN = 1;
    private Runnable expandRunnable;
    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;
    /**
     * Starts as shown, so the first collapse animates out.
     */
    private int state;

    public BottomDrawerLayout(Context context) {
        super(context);
        this.state = STATE_SHOWN;
        initAnimators();
    }

    public BottomDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.state = STATE_SHOWN;
        initAnimators();
    }

    public BottomDrawerLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.state = STATE_SHOWN;
        initAnimators();
    }

    public void initAnimators() {
        this.showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300L);
        this.showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.showAnimator.addUpdateListener(new ShowUpdateListener(this));
        this.showAnimator.addListener(new ShowEndListener(this));
        this.hideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300L);
        this.hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.hideAnimator.addUpdateListener(new HideUpdateListener(this));
        this.expandRunnable = new ExpandRunnable(this);
    }

    /**
     * Calls made while either animator runs are dropped, not queued. From the pending state this
     * starts the slide directly, and the posted runnable then finds the state shown and does
     * nothing.
     */
    public void expand() {
        if (!this.showAnimator.isRunning() && !this.hideAnimator.isRunning() && this.state != STATE_SHOWN) {
            this.state = STATE_SHOWN;
            this.showAnimator.start();
        }
    }

    // Schedules the drawer to slide back in after the given delay, only when it is hidden
    public void expandAfterDelay(long delayMillis) {
        if (this.state == STATE_HIDDEN) {
            this.state = STATE_PENDING_EXPAND;
            // Clearing an earlier post first keeps at most one delayed expand queued.
            removeCallbacks(this.expandRunnable);
            postDelayed(this.expandRunnable, delayMillis);
        }
    }

    public void collapse() {
        removeCallbacks(this.expandRunnable);
        if (!this.hideAnimator.isRunning() && !this.showAnimator.isRunning() && this.state == STATE_SHOWN) {
            this.state = STATE_HIDDEN;
            this.hideAnimator.start();
        }
    }

    public void collapseImmediately() {
        removeCallbacks(this.expandRunnable);
        // Unlike collapse, this also acts while the show animation runs: it marks the drawer
        // hidden and cancels that animation instead of starting the hide slide.
        if (!this.hideAnimator.isRunning() && this.state != STATE_HIDDEN) {
            this.state = STATE_HIDDEN;
            if (this.showAnimator.isRunning()) {
                this.showAnimator.cancel();
            } else {
                this.hideAnimator.start();
            }
        }
    }
}
