/*
 * Adapts each Integer seed from getComments' range into a fake top comment by calling
 * MockPkDataSource.buildComment with the topic id fixed at construction.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

class MockCommentMapper implements Func1<Integer, PkTopComment> {
    final MockPkDataSource source;
    final long topicId;

    MockCommentMapper(MockPkDataSource source, long topicId) {
        this.source = source;
        this.topicId = topicId;
    }

    @Override
    public PkTopComment call(Integer seed) {
        return source.buildComment(seed, topicId);
    }
}
