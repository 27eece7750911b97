/*
 * Answers whether the topic list has more pages by passing the list response to checkIsMore on the
 * repository reached through the enclosing TopListMapper.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;

/**
 * pk话题列表是否存在更多数据映射
 */
class TopicFlagMapper implements Func1<TopResponse.ResponseDataList, Boolean> {
    final TopListMapper module;

    TopicFlagMapper(TopListMapper module) {
        this.module = module;
    }

    @Override
    public Boolean call(TopResponse.ResponseDataList responseData) {
        return module.repository.checkIsMore(responseData);
    }
}
