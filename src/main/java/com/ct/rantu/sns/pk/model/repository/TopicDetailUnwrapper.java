/*
 * Opens a topic-detail API response for mapping into the model. The result state goes through the
 * precondition check, then the data payload is returned.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse;

/**
 * pk话题详细 API 结构展开
 */
class TopicDetailUnwrapper implements Func1<GetDetailResponse, GetDetailResponse.ResponseData> {
    final PkRepositoryImpl repo;

    TopicDetailUnwrapper(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    @Override
    public GetDetailResponse.ResponseData call(GetDetailResponse response) {
        Preconditions.checkState(response.result.state);
        // A missing payload becomes an ApiException with code -103 and a retry-later message, so
        // TopicDetailMapper is never handed null.
        if (null == response.result.data) {
            throw new ApiException("服务异常，请稍后再试", -103);
        }
        return response.result.data;
    }
}
