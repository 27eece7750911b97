/*
 * Rx mapping function that turns a topic-list response into its list of entries, after
 * Preconditions.checkState has been given the response's state.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;

import java.util.Collections;
import java.util.List;

/**
 * pk话题列表内容映射
 */
class TopListChecker implements Func1<TopResponse, List<TopResponse.ResponseDataList>> {
    final PkRepositoryImpl repo;

    TopListChecker(PkRepositoryImpl repository) {
        this.repo = repository;
    }

    @Override
    public List<TopResponse.ResponseDataList> call(TopResponse response) {
        // The state is checked before any data is read.
        Preconditions.checkState(response.result.state);
        List<TopResponse.ResponseDataList> list;
        // A missing data block or list yields an empty list instead of null, so callers can
        // iterate without null checks.
        if (null == response.result.data || null == response.result.data.list) {
            // This empty list is immutable, so adding to it throws.
            list = Collections.emptyList();
        } else {
            // Otherwise the response's own list is returned, not a copy, so changes made to it
            // also show in the response.
            list = response.result.data.list;
        }
        return list;
    }
}
