/*
 * Implements PkStore without storage: findByTopicAndUid always returns null and save discards its
 * argument.
 */
package com.ct.rantu.sns.pk.model.store;

import com.ct.rantu.sns.pk.model.pojo.PkStats;

/**
 * Pk store 的空实现
 */
public class NoopPkStore implements PkStore {

    @Override
    public PkStats findByTopicAndUid(long topicId, long uid) {
        return null;
    }

    @Override
    public void save(PkStats pkStats) {
        // do nothing
    }
}
