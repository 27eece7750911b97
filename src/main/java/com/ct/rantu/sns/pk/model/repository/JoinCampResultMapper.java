package com.ct.rantu.sns.pk.model.repository;

import b.d.z;

import com.ct.rantu.business.error.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.JoinCampResponse;

/**
 * 加入阵营结果映射
 */
class JoinCampResultMapper implements z<JoinCampResponse, Object> {
    final PkRepositoryImpl repo;

    JoinCampResultMapper(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    /**
     * Only the state check matters. The result is always null, so subscribers must not expect a
     * value.
     */
    @Override
    public Object a(JoinCampResponse response) {
        Preconditions.checkState(response.result.state);
        // 不返回状态数据
        return null;
    }
}
