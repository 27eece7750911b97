package com.ct.rantu.sns.pk.model.repository;

import b.d.z;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

/**
 * pk话题详情结果映射到 model
 */
class TopicDetailMapper implements z<GetDetailResponse.ResponseData, PkTopicDetail> {
    final PkRepositoryImpl repo;

    TopicDetailMapper(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    /**
     * Holds no logic; building PkTopicDetail is left to the repository's toTopicDetail.
     */
    @Override
    public PkTopicDetail a(GetDetailResponse.ResponseData responseData) {
        return repo.toTopicDetail(responseData);
    }
}
