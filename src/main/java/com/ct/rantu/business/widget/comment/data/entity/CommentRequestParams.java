/*
 * Mutable paging fields for one comment list request, added to RequestParams; the one-argument
 * constructor sets only lastRecordId, leaving page and pageSize at 0.
 */
package com.ct.rantu.business.widget.comment.data.entity;

/**
 * One page of a comment list. An empty or "0" lastRecordId asks for the first page; a pageSize of
 * 0 or less leaves the size to the model.
 */
public class CommentRequestParams extends RequestParams {

    /**
     * Id of the last record already shown; the page starts after it.
     */
    public String lastRecordId;

    public int page;

    public int pageSize;

    public CommentRequestParams() {
    }

    public CommentRequestParams(String lastRecordId) {
        this.lastRecordId = lastRecordId;
    }
}
