/*
 * Puts PkService behind an enum singleton so callers pass plain ids instead of building request
 * objects. Each public method first checks that the noah_sns alias is registered and returns null
 * if it is not. Otherwise it fills the data of a fresh request and hands the request to the
 * service proxy, returning its MasoCall.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic;

import cn.ninegame.maso.base.AliasRegistry;
import cn.ninegame.maso.base.service.ServiceManager;
import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.JoinCampRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.JoinCampResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;

/**
 * PK专题接口
 *
 */
public enum TopicPkApi {
    /**
     * The only instance; its constructor runs once, when the enum class is first initialized.
     */
    INSTANCE;

    private PkService service;

    TopicPkApi() {
        // Built from ServiceManager's shared factory, so serviceFactory must already be available
        // when this enum is first used.
        service = (PkService) ServiceManager.INSTANCE.serviceFactory.create(PkService.class);
    }

    /**
     * 加入阵营
     *
     * @param ucid    用户id
     * @param topicId 话题id
     * @param campId  阵营id
     * @return 加入阵营响应结果
     */
    public MasoCall<JoinCampResponse> joinCamp(Long ucid, Long topicId, Long campId) {
        // Callers must handle a null return, which means the alias is unknown and no request was
        // built.
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        // The request constructor already allocates data, so its fields can be written directly.
        JoinCampRequest request = new JoinCampRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.campId = campId;
        return (MasoCall<JoinCampResponse>) service.joinCamp(request);
    }

    /**
     * 获取Top专题列表
     *
     * @param topCount 获取的专题个数
     * @return Top专题列表
     */
    public MasoCall<TopResponse> top(Integer topCount) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        TopRequest request = new TopRequest();
        request.data.topCount = topCount;
        return (MasoCall<TopResponse>) service.top(request);
    }

    /**
     * 获取PK专题详情
     *
     * @param ucid    用户ID
     * @param topicId 专题ID
     * @return PK专题详情
     */
    public MasoCall<GetDetailResponse> getDetail(Long ucid, Long topicId) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        GetDetailRequest request = new GetDetailRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        return (MasoCall<GetDetailResponse>) service.getDetail(request);
    }
}
