package com.ct.rantu.business.widget.comment.view;

import android.content.Context;

/**
 * The page a comment widget is shown in.
 */
public interface CommentViewHost {

    Context getContext();
}
