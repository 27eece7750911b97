package com.ct.rantu.sns.pk.model.repository;

import b.d.z;

import com.ct.rantu.sns.pk.model.pojo.PkTopic;

class MockTopicMapper implements z<Integer, PkTopic> {
    final MockPkDataSource source;

    MockTopicMapper(MockPkDataSource source) {
        this.source = source;
    }

    /**
     * The Integer is unboxed for buildTopic, so null would throw NullPointerException.
     */
    @Override
    public PkTopic a(Integer seed) {
        return source.buildTopic(seed);
    }
}
