/*
 * Declares the three POST endpoints of the noah_sns PK topic service with Retrofit annotations.
 * Each method sends its request object as the body and returns a MasoCall for the typed response.
 * The ServiceAlias annotation names the backend, and the query string pins API version 1.0.0.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.topic;

import cn.ninegame.maso.annotation.ServiceAlias;

import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.JoinCampRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.JoinCampResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.topic.pk.TopResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import cn.ninegame.maso.call.MasoCall;

/**
 * Callers do not use this directly: TopicPkApi gets an implementation from the service factory and
 * checks that the noah_sns alias is registered before each call.
 */
public interface PkService {

    /**
     * 加入阵营
     *
     * @param request 请求参数
     * @return 加入阵营响应结果
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.topic.pk.joinCamp?ver=1.0.0")
    MasoCall<JoinCampResponse> joinCamp(@Body JoinCampRequest request);

    /**
     * 获取Top专题列表
     *
     * @param request 请求参数
     * @return Top专题列表
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.topic.pk.top?ver=1.0.0")
    MasoCall<TopResponse> top(@Body TopRequest request);

    /**
     * 获取PK专题详情
     *
     * @param request 请求参数
     * @return PK专题详情
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.topic.pk.getDetail?ver=1.0.0")
    MasoCall<GetDetailResponse> getDetail(@Body GetDetailRequest request);
}
