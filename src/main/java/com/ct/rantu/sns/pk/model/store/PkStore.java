/*
 * Looks up and saves PkStats by topic id and user id.
 */
package com.ct.rantu.sns.pk.model.store;

import com.ct.rantu.sns.pk.model.pojo.PkStats;

/**
 * pk store
 */
public interface PkStore {

    PkStats findByTopicAndUid(long topicId, long uid);

    void save(PkStats pkStats);
}
