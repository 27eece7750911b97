/*
 * The input's contract: where it is hosted, how it is opened for a reply, and where sent text
 * goes.
 */
package com.ct.rantu.business.widget.comment.view;

import android.app.Activity;
import android.support.annotation.Nullable;

/**
 * The input where a comment is written and sent.
 */
public interface PublishWindowView {

    /**
     * Only one listener is held; sent text reaches nothing until this is called.
     */
    void setOnCommentPublishWindowListener(OnCommentPublishWindowListener listener);

    /**
     * The activity the window is shown in when it has no page view to sit on.
     */
    void bindHost(Activity host);

    /**
     * Shows the input, addressed to replyToName when it is not null.
     */
    void show(@Nullable String replyToName);

    interface OnCommentPublishWindowListener {

        /**
         * The user sent this text; it is never empty.
         */
        void onPublish(String content);
    }
}
