/*
 * Declares the four reply calls for a PK comment thread as Retrofit POST endpoints: list, like,
 * add and delete. Each method sends one request object as the body and returns a MasoCall typed to
 * the matching response class. PkApi builds an implementation through ServiceManager and calls
 * these methods only when the "noah_sns" alias is registered.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply;

import cn.ninegame.maso.annotation.PageType;

import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.LikeResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import cn.ninegame.maso.call.MasoCall;

/**
 * Every method carries the same "noah_sns" service alias and a ver=1.0.0 query. Only getList adds
 * PageType "index", which matches its request and response types, since they extend the index page
 * types.
 */
public interface PkService {

    /**
     * 获取PK回复列表
     */
    @cn.ninegame.maso.annotation.ServiceAlias(value = "noah_sns")
    @PageType(value = "index")
    @POST("/api/noah_sns.reply.pk.getList?ver=1.0.0")
    MasoCall<GetListResponse> getList(@Body GetListRequest request);

    /**
     * 为PK回复点赞
     */
    @cn.ninegame.maso.annotation.ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.reply.pk.like?ver=1.0.0")
    MasoCall<LikeResponse> like(@Body LikeRequest request);

    /**
     * 为PK追加回复
     */
    @cn.ninegame.maso.annotation.ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.reply.pk.add?ver=1.0.0")
    MasoCall<AddResponse> add(@Body AddRequest request);

    /**
     * 删除PK回复
     */
    @cn.ninegame.maso.annotation.ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.reply.pk.delete?ver=1.0.0")
    MasoCall<DeleteResponse> delete(@Body DeleteRequest request);
}
