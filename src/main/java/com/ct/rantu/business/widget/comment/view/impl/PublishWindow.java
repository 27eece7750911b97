/*
 * A horizontal input bar that attaches itself to a container the first time it is shown, and hands
 * trimmed text to its listener on send. show picks the container (the snapshot when it is a
 * ViewGroup, otherwise the host activity's content view), makes the bar visible and, when given a
 * name, focuses the input with the keyboard. send clears the input and hides the keyboard before
 * it notifies the listener.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.view.PublishWindowView;

/**
 * A bar with a text input and a send button. Shown, it sits at the bottom of the snapshot view
 * (the page it is laid over), above the page content but below the page's later children such as
 * its bars; without a snapshot it sits on the host activity's content.
 */
public class PublishWindow extends LinearLayout implements PublishWindowView {

    private final EditText input;
    private final TextView sendButton;
    /**
     * The preferred container when it is a ViewGroup; either it or the host must be set before the
     * first show of a window that has no parent.
     */
    private View snapshot;
    private Activity host;
    private OnCommentPublishWindowListener listener;

    public PublishWindow(Context context) {
        this(context, null);
    }

    public PublishWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xfff5f5f5);
        // Eight density-independent pixels: at a density of 3.0 this is 24 pixels.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        input = new EditText(context);
        input.setId(R.id.publish_input);
        input.setHint("说点什么吧");
        // A width of zero and a weight of one let the input take all the room that the send button
        // leaves.
        addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        sendButton = new TextView(context);
        sendButton.setId(R.id.publish_send);
        sendButton.setText("发送");
        sendButton.setPadding(padding, padding, padding, padding);
        sendButton.setOnClickListener(new SendClickListener());
        addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The page view the window is laid over.
     */
    public void setSnapshot(View snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public void bindHost(Activity host) {
        this.host = host;
    }

    @Override
    public void setOnCommentPublishWindowListener(OnCommentPublishWindowListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(@Nullable String replyToName) {
        // The window is attached only once; one already placed in a layout, such as the detail
        // page's, stays where it is.
        if (getParent() == null) {
            // A snapshot that is not a ViewGroup falls back to the host's content view. Index
            // min(1, count): an empty container gets the window at 0, and one with 3 children gets
            // it at 1, above child 0 and below children 1 and 2.
            ViewGroup container = snapshot instanceof ViewGroup ? (ViewGroup) snapshot
                    : (ViewGroup) host.findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // Right above the first child, the page content.
            container.addView(this, Math.min(1, container.getChildCount()), params);
        }
        setVisibility(VISIBLE);
        // A null name only makes the window visible; any name, even an empty one, sets the hint,
        // focuses the input and asks for the keyboard.
        if (replyToName != null) {
            input.setHint("回复 " + replyToName);
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Text is sent trimmed; an empty input sends nothing. The input is cleared once sent.
     */
    void send() {
        // Example: "  hi " sends "hi", while input of only spaces sends nothing and leaves the
        // input as it is.
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The input is reset and the keyboard hidden before the listener runs, so a listener that
        // shows the window again starts from an empty input.
        input.setText("");
        input.setHint("说点什么吧");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        // Without a listener, the text is still cleared and is lost.
        if (listener != null) {
            listener.onPublish(content);
        }
    }

    private class SendClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            send();
        }
    }
}
