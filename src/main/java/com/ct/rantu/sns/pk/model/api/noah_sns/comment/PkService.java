package com.ct.rantu.sns.pk.model.api.noah_sns.comment;

import cn.ninegame.maso.annotation.a;
import cn.ninegame.maso.annotation.d;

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
import com.e.d.a.o;
import com.e.d.b_2;

/**
 * PK comment endpoints, all in the noah_sns group and pinned to ver=1.0.0 in each path. Each
 * method takes its request as the body. Changing the ver in one path changes it for that endpoint
 * only. PkServiceClient casts each return value through Object to cn.ninegame.maso.a.a. If a
 * return type here changes, that cast fails only at run time, with a ClassCastException.
 */
public interface PkService {

    /**
     * PK评论添加
     */
    @a(a = "noah_sns")
    @o(a = "/api/noah_sns.comment.pk.add?ver=1.0.0")
    b_2<AddResponse> add(@com.e.d.a.a AddRequest request);

    /**
     * PK评论点赞
     */
    @a(a = "noah_sns")
    @o(a = "/api/noah_sns.comment.pk.like?ver=1.0.0")
    b_2<LikeResponse> like(@com.e.d.a.a LikeRequest request);

    /**
     * PK评论删除
     */
    @a(a = "noah_sns")
    @o(a = "/api/noah_sns.comment.pk.delete?ver=1.0.0")
    b_2<DeleteResponse> delete(@com.e.d.a.a DeleteRequest request);

    /**
     * PK评论列表
     */
    @a(a = "noah_sns")
    @d(a = "index")
    @o(a = "/api/noah_sns.comment.pk.getList?ver=1.0.0")
    b_2<GetListResponse> getList(@com.e.d.a.a GetListRequest request);

    /**
     * PK评论详情
     */
    @a(a = "noah_sns")
    @o(a = "/api/noah_sns.comment.pk.getDetail?ver=1.0.0")
    b_2<GetDetailResponse> getDetail(@com.e.d.a.a GetDetailRequest request);

    /**
     * 按点赞获取评论
     */
    @a(a = "noah_sns")
    @o(a = "/api/noah_sns.comment.pk.getCommentByLiked?ver=1.0.0")
    b_2<GetCommentByLikedResponse> getCommentByLiked(@com.e.d.a.a GetCommentByLikedRequest request);

    /**
     * 下载话题的评论数量
     */
    @a(a = "noah_sns")
    @o(a = "/api/noah_sns.comment.pk.getCommentCount?ver=1.0.0")
    b_2<GetCommentCountResponse> getCommentCount(@com.e.d.a.a GetCommentCountRequest request);
}
