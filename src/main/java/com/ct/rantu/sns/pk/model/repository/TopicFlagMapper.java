package com.ct.rantu.sns.pk.model.repository;

import b.d.z;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;

/**
 * pk话题列表是否存在更多数据映射
 */
class TopicFlagMapper implements z<TopResponse.ResponseDataList, Boolean> {
    final TopListMapper module;

    TopicFlagMapper(TopListMapper module) {
        this.module = module;
    }

    /**
     * Whether more list data exists is decided by the repository behind module, not here.
     */
    @Override
    public Boolean a(TopResponse.ResponseDataList responseData) {
        return module.repository.checkIsMore(responseData);
    }
}
