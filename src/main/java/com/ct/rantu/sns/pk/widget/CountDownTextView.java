/*
 * Shows a countdown as hours, minutes and seconds in this text view, driven by a CountDownTimer
 * subclass that ticks once per second. startCountDown replaces any running timer and sets the
 * counting flag. Each tick rewrites the text through updateRemaining, and the end calls the
 * optional finish listener before clearing the flag. stopCountDown cancels the timer and blanks
 * the text.
 */
package com.ct.rantu.sns.pk.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTextView extends TextView {
    private static final String TIME_FORMAT = "%1$d:%2$02d:%3$02d";
    private static final long TICK_INTERVAL_MS = 1000;
    private CountDownTimer countDownTimer;
    private boolean counting;
    private OnCountDownFinishListener finishListener;

    public interface OnCountDownFinishListener {
        void onCountDownFinish();
    }

    public CountDownTextView(Context context) {
        super(context);
        this.counting = false;
    }

    public CountDownTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.counting = false;
    }

    public CountDownTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.counting = false;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.finishListener = onCountDownFinishListener;
    }

    public boolean isCounting() {
        return this.counting;
    }

    /**
     * Cancelling the previous timer first means a restart never leaves two timers writing to the
     * same text.
     */
    public void startCountDown(long millis) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.counting = true;
        this.countDownTimer = new TickTimer(this, millis, TICK_INTERVAL_MS);
        this.countDownTimer.start();
    }

    public void stopCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        setText("");
        this.counting = false;
    }

    /**
     * The listener runs before counting is cleared, so isCounting() still returns true inside its
     * callback.
     */
    protected void onCountDownFinished() {
        if (this.finishListener != null) {
            this.finishListener.onCountDownFinish();
        }
        this.counting = false;
    }

    // Shows the remaining milliseconds as h:mm:ss
    protected void updateRemaining(long millis) {
        // Division truncates, so partial seconds are dropped: 3,723,999 ms gives 1 h, 2 min, 3 s
        // and shows 1:02:03. Hours are not wrapped, so 90,000,000 ms shows 25:00:00.
        int hours = (int) (millis / 3600000);
        int minutes = (int) ((millis % 3600000) / 60000);
        int seconds = (int) ((millis % 60000) / 1000);
        setText(String.format(TIME_FORMAT, hours, minutes, seconds));
    }

    // Holds the view weakly so a running timer does not leak it
    static class TickTimer extends CountDownTimer {
        private WeakReference<CountDownTextView> viewRef;

        public TickTimer(CountDownTextView countDownTextView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.viewRef = new WeakReference<>(countDownTextView);
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            // Once the view has been collected, the timer cancels itself, so no further ticks or
            // finish call follow.
            if (this.viewRef.get() != null) {
                this.viewRef.get().updateRemaining(millisUntilFinished);
            } else {
                cancel();
            }
        }

        @Override // android.os.CountDownTimer
        public void onFinish() {
            if (this.viewRef.get() != null) {
                this.viewRef.get().onCountDownFinished();
            }
        }
    }
}
