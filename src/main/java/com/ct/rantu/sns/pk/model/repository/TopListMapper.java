package com.ct.rantu.sns.pk.model.repository;

import b.bi;
import b.d.z;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;

import java.util.List;

/**
 * Turns the checked top list into a list of PkTopic.
 */
class TopListMapper implements z<List<TopResponse.ResponseDataList>, bi<List<PkTopic>>> {

    TopListMapper(PkRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Held so the nested mappers can reach toTopicFromList in the repository.
     */
    final PkRepositoryImpl repository;

    @Override
    public bi<List<PkTopic>> a(List<TopResponse.ResponseDataList> dataList) {
        // Each stage receives this mapper, which the stage uses to reach the repository through
        // its field.
        return bi.c(dataList)
                .l(new TopicFlagMapper(this))
                        // 映射model
                .r(new TopicItemMapper(this))
                        // 转为List
                .H();
    }
}
