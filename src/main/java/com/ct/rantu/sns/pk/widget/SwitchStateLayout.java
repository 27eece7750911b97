/*
 * Shows one child view at a time, chosen by an integer state, with each state mapped to a layout
 * resource. Every switch inflates that layout fresh, lets the StateAdapter build a view holder and
 * bind the current data, and swaps the view in as the only child. It then reports the old state,
 * new state, child and holder to the listener. State 0 means no child at all, and switches are
 * ignored until an adapter is set.
 */
package com.ct.rantu.sns.pk.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwitchStateLayout extends FrameLayout {
    public static final int STATE_DEFAULT = 0;
    private StateAdapter adapter;
    private OnStateChangeListener stateChangeListener;
    private int currentState = 0;
    /**
     * Unregistered states read back as 0 from the SparseIntArray, which switchState treats as
     * nothing to show.
     */
    private SparseIntArray layoutResIds = new SparseIntArray(8);

    public interface OnStateChangeListener {
        void onStateChanged(int oldState, int newState, View view, Object viewHolder);
    }

    public SwitchStateLayout(Context context) {
        super(context);
    }

    public SwitchStateLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SwitchStateLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.stateChangeListener = onStateChangeListener;
    }

    public int getState() {
        return this.currentState;
    }

    /**
     * Resets to state 0 and removes the child, but keeps the registered layouts.
     */
    public <VH, DC> void setAdapter(StateAdapter<VH, DC> stateAdapter) {
        this.adapter = stateAdapter;
        this.currentState = 0;
        setContent(null);
    }

    public void registerState(int state, @LayoutRes int layoutResId) {
        if (state > 0) {
            if (layoutResId <= 0) {
                throw new IllegalArgumentException("invalid layout!");
            }
            this.layoutResIds.put(state, layoutResId);
            // Registering the state already on screen re-inflates it right away, without notifying
            // the state listener.
            if (state == this.currentState) {
                inflateState(state, layoutResId);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("state must large than 0!");
    }

    public void switchState(int state) {
        // Switching to the current state does nothing, so it neither re-inflates nor rebinds; the
        // adapter's refresh does that.
        if (this.adapter != null && this.currentState != state) {
            // Going to 0 clears the child without calling the listener.
            if (state == 0) {
                this.currentState = 0;
                setContent(null);
                return;
            }
            int layoutResId = this.layoutResIds.get(state);
            // An unregistered state is ignored, and the current state stays.
            if (layoutResId > 0) {
                int oldState = this.currentState;
                inflateState(state, layoutResId);
                if (this.stateChangeListener != null && getChildAt(0) != null) {
                    this.stateChangeListener.onStateChanged(oldState, this.currentState, getChildAt(0), this.adapter.viewHolder);
                }
            }
        }
    }

    /**
     * The adapter binds the new view before it is added, and the old child stays until setContent
     * removes it.
     */
    private void inflateState(int state, int layoutResId) {
        this.currentState = state;
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        this.adapter.attachView(state, view);
        setContent(view);
    }

    private void setContent(View view) {
        removeAllViews();
        if (view != null && view.getParent() == null) {
            addView(view, createLayoutParams());
        }
    }

    /**
     * Copies this layout's own width and height, so it needs layout params, which it has once it
     * is added to a parent.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        return new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
    }

    /**
     * Keeps the data apart from the view holder, so data set once survives state switches and is
     * rebound to each new holder; refresh passes the data through even when it is still null.
     */
    public static abstract class StateAdapter<VH, DC> {
        private DC data;
        private VH viewHolder;
        private int state = 0;

        public abstract void onBindViewHolder(int state, VH vh, DC data);

        public abstract VH onCreateViewHolder(View view);

        private void attachView(int state, View view) {
            this.state = state;
            if (view != null) {
                this.viewHolder = onCreateViewHolder(view);
                refresh();
            }
        }

        public void refresh() {
            onBindViewHolder(this.state, this.viewHolder, this.data);
        }

        public void setData(DC dc) {
            this.data = dc;
            // Until the first view is attached, data is only stored, and attachView binds it then.
            if (this.viewHolder != null && this.state != 0) {
                refresh();
            }
        }

        public DC getData() {
            return this.data;
        }

        public VH getViewHolder() {
            return this.viewHolder;
        }
    }
}
