package com.ct.rantu.business.widget.comment.data.entity;

/**
 * What a comment model is asked to load. Paged list loads take a CommentRequestParams.
 */
public class RequestParams {
}
