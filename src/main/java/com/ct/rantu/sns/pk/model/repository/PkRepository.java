package com.ct.rantu.sns.pk.model.repository;

import rx.Observable;

import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

import java.util.List;

/**
 * PK模块数据仓库
 *
 */
public interface PkRepository {

    /**
     * These constants are kept in the interface so implementations and callers share one
     * definition of the codes.
     */
    int ERROR_CODE_FIRST = 5005004;

    int ERROR_CODE_SECOND = 5005005;

    /**
     * 获取PK专题列表
     *
     * @param top     推荐的专题数
     * @param refresh 是否刷新缓存
     * @return 带有PK专题列表的Observable
     */
    Observable<List<PkTopic>> getTopics(int top, boolean refresh);

    /**
     * 获取PK专题详情
     *
     * @param uCenterId 用户中心id
     * @param topicId   PK专题id
     * @param refresh   是否刷新缓存
     * @return 带有PK专题详情的Observable
     */
    Observable<PkTopicDetail> getDetail(long uCenterId, long topicId, boolean refresh);

    /**
     * 获取评论列表
     *
     * @param topicId PK专题id
     * @param refresh 是否刷新缓存
     * @return 带有评论列表的Observable
     */
    Observable<List<PkTopComment>> getComments(long topicId, boolean refresh);

    /**
     * 加入Pk阵营
     *
     * @param uCenterId UCenter ID
     * @param topicId   专题ID
     * @param campId    阵营ID
     * @return 带有加入阵营结果的Observable
     */
    Observable joinCamp(long uCenterId, long topicId, long campId);
}
