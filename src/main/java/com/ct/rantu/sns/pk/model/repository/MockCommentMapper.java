package com.ct.rantu.sns.pk.model.repository;

import b.d.z;

import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

class MockCommentMapper implements z<Integer, PkTopComment> {
    final MockPkDataSource source;
    final long topicId;

    MockCommentMapper(MockPkDataSource source, long topicId) {
        this.source = source;
        this.topicId = topicId;
    }

    @Override
    public PkTopComment a(Integer seed) {
        // The seed becomes idx, so odd seeds produce comments without equipment.
        return source.buildComment(seed, topicId);
    }
}
