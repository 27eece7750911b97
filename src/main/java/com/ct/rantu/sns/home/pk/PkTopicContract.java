/*
 * Contracts for the home PK module. The view takes full topic lists and per-topic supporter-count
 * updates, and the presenter adds nothing beyond the generic module contract.
 */
package com.ct.rantu.sns.home.pk;

import com.ct.rantu.sns.home.ModuleContract;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;

import java.util.List;

/**
 * 精彩PK话题的接口
 */
public class PkTopicContract {

    interface View extends ModuleContract.ModuleViewContract<Presenter> {
        void showTopics(List<PkTopic> topics);

        void updateSupporterCount(long topicId, int posCount, int oppCount);
    }

    public interface Presenter extends ModuleContract.ModulePresenterContract<View> {
    }
}
