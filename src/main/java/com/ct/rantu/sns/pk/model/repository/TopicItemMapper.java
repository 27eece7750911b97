/*
 * Converts a topic-list response into a single PkTopic through toTopicFromList on the repository
 * held by TopListMapper. TopicFlagMapper reads the more-pages flag from the same response type
 * through that same repository.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;

/**
 * pk话题列表条目内容映射
 */
class TopicItemMapper implements Func1<TopResponse.ResponseDataList, PkTopic> {
    final TopListMapper module;

    TopicItemMapper(TopListMapper module) {
        this.module = module;
    }

    @Override
    public PkTopic call(TopResponse.ResponseDataList responseData) {
        return module.repository.toTopicFromList(responseData);
    }
}
