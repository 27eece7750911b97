/*
 * Converts each Integer seed from getTopics' range into a fake topic via
 * MockPkDataSource.buildTopic, widening the seed to long.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.pojo.PkTopic;

class MockTopicMapper implements Func1<Integer, PkTopic> {
    final MockPkDataSource source;

    MockTopicMapper(MockPkDataSource source) {
        this.source = source;
    }

    @Override
    public PkTopic call(Integer seed) {
        return source.buildTopic(seed);
    }
}
