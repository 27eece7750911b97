package com.ct.rantu.sns.pk.model.api.noah_sns.comment;

import cn.ninegame.maso.annotation.ServiceAlias;
import cn.ninegame.maso.annotation.PageType;

import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.AddResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.DeleteResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentCountRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentCountResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import cn.ninegame.maso.call.MasoCall;

/**
 * PK comment endpoints, all in the noah_sns group and pinned to ver=1.0.0 in each path. Each
 * method takes its request as the body. Changing the ver in one path changes it for that endpoint
 * only. PkServiceClient casts each return value through Object to MasoCall. If a
 * return type here changes, that cast fails only at run time, with a ClassCastException.
 */
public interface PkService {

    /**
     * PK评论添加
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.comment.pk.add?ver=1.0.0")
    MasoCall<AddResponse> add(@Body AddRequest request);

    /**
     * PK评论点赞
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.comment.pk.like?ver=1.0.0")
    MasoCall<LikeResponse> like(@Body LikeRequest request);

    /**
     * PK评论删除
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.comment.pk.delete?ver=1.0.0")
    MasoCall<DeleteResponse> delete(@Body DeleteRequest request);

    /**
     * PK评论列表
     */
    @ServiceAlias(value = "noah_sns")
    @PageType(value = "index")
    @POST("/api/noah_sns.comment.pk.getList?ver=1.0.0")
    MasoCall<GetListResponse> getList(@Body GetListRequest request);

    /**
     * PK评论详情
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.comment.pk.getDetail?ver=1.0.0")
    MasoCall<GetDetailResponse> getDetail(@Body GetDetailRequest request);

    /**
     * 按点赞获取评论
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.comment.pk.getCommentByLiked?ver=1.0.0")
    MasoCall<GetCommentByLikedResponse> getCommentByLiked(@Body GetCommentByLikedRequest request);

    /**
     * 下载话题的评论数量
     */
    @ServiceAlias(value = "noah_sns")
    @POST("/api/noah_sns.comment.pk.getCommentCount?ver=1.0.0")
    MasoCall<GetCommentCountResponse> getCommentCount(@Body GetCommentCountRequest request);
}
