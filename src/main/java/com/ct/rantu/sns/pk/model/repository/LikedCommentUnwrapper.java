/*
 * Unwraps a most-liked-comments API response to its data payload. The result state goes through
 * the precondition check first, then a missing payload is rejected, so the next mapping step never
 * receives null data.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse;

/**
 * 最热评论详细数据结构展开
 */
class LikedCommentUnwrapper implements Func1<GetCommentByLikedResponse, GetCommentByLikedResponse.ResponseData> {
    final PkRepositoryImpl repo;

    LikedCommentUnwrapper(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    @Override
    public GetCommentByLikedResponse.ResponseData call(GetCommentByLikedResponse response) {
        Preconditions.checkState(response.result.state);
        // A response whose state passes but carries no data becomes an ApiException with code -103
        // instead of a null emitted downstream.
        if (null == response.result.data) {
            throw new ApiException("服务异常，请稍后再试", -103);
        }
        return response.result.data;
    }
}
