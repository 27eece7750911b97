/*
 * Filters the top-list entries with TopicFlagMapper, converts the survivors with TopicItemMapper,
 * and collects them with toList. toList emits one list, empty if nothing passes.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.Observable;
import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;

import java.util.List;

class TopListMapper implements Func1<List<TopResponse.ResponseDataList>, Observable<List<PkTopic>>> {

    TopListMapper(PkRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Package-visible so the helpers that receive this mapper can reach the repository.
     */
    final PkRepositoryImpl repository;

    @Override
    public Observable<List<PkTopic>> call(List<TopResponse.ResponseDataList> dataList) {
        return Observable.from(dataList)
                .filter(new TopicFlagMapper(this))
                        // 映射model
                .map(new TopicItemMapper(this))
                        // 转为List
                .toList();
    }
}
