/*
 * Maps a join-camp API response to null once its result state has passed the Preconditions check,
 * so callers get completion or an error and never a payload.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.JoinCampResponse;

/**
 * 加入阵营结果映射
 */
class JoinCampResultMapper implements Func1<JoinCampResponse, Object> {
    final PkRepositoryImpl repo;

    JoinCampResultMapper(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    @Override
    public Object call(JoinCampResponse response) {
        // The state check is the only test applied; whatever it passes, the value returned is
        // always null.
        Preconditions.checkState(response.result.state);
        // 不返回状态数据
        return null;
    }
}
