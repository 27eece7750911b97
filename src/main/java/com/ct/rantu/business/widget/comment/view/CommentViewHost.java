package com.ct.rantu.business.widget.comment.view;

/**
 * The page a comment widget is shown in.
 */
public interface CommentViewHost {
}
