/*
 * Builds a fake topic detail for MockPkDataSource.getDetail. The incoming Long seed produces the
 * topic content via buildTopic, while the topic id given at construction becomes the detail's id.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

class MockTopicDetailMapper implements Func1<Long, PkTopicDetail> {
    final MockPkDataSource source;
    final long topicId;

    MockTopicDetailMapper(MockPkDataSource source, long topicId) {
        this.source = source;
        this.topicId = topicId;
    }

    @Override
    public PkTopicDetail call(Long seed) {
        PkTopic topic = source.buildTopic(seed);

        PkTopicDetail detail = new PkTopicDetail(topicId, topic);
        // Every mock detail has join set to 0 and the positive camp as its selected camp.
        detail.setJoin(0);
        detail.setCamp(detail.getTopic().getPosCamp());
        return detail;
    }
}
