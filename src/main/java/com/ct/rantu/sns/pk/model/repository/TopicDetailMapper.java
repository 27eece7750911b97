/*
 * Second step of the topic-detail pipeline: it takes the payload that TopicDetailUnwrapper has
 * already null-checked and passes it to the repository's toTopicDetail, which does the field
 * conversion.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

/**
 * pk话题详情结果映射到 model
 */
class TopicDetailMapper implements Func1<GetDetailResponse.ResponseData, PkTopicDetail> {
    final PkRepositoryImpl repo;

    TopicDetailMapper(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    @Override
    public PkTopicDetail call(GetDetailResponse.ResponseData responseData) {
        return repo.toTopicDetail(responseData);
    }
}
