/*
 * Only declares Host, whose context the publish controller casts to the activity that its publish
 * window opens over.
 */
package com.ct.rantu.business.widget.comment.view;

import android.content.Context;

/**
 * Ties a list's publish window to its presenter: sending publishes, replying opens the window.
 */
public interface CommentPublishController {

    /**
     * The view that owns the publish window.
     */
    interface Host {

        Context getContext();
    }
}
