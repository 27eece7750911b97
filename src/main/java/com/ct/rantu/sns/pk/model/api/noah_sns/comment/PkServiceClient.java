package com.ct.rantu.sns.pk.model.api.noah_sns.comment;

import cn.ninegame.maso.a.a;
import cn.ninegame.maso.base.a_2;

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

/**
 * Singleton wrapper over PkService. Each method builds a request from its arguments and returns
 * the call for that endpoint. Every method returns null when the noah_sns check fails, so callers
 * must handle null. LikeFunction does this with checkNotNull.
 */
public enum PkServiceClient {
    INSTANCE;

    private PkService service;

    PkServiceClient() {
        // The service is created once, when INSTANCE is initialised, and shared by all calls.
        service = (PkService) cn.ninegame.maso.base.a.a.a.b.a(PkService.class);
    }

    /**
     * 下载评论列表
     */
    public a<GetListResponse> fetchList(Long ucid, Long topicId, Integer type, int page, int size, String lastRecordId) {
        // The same noah_sns check guards every method. A failed check returns null before any
        // request is built.
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        GetListRequest request = new GetListRequest();
        // Boxed ids are stored exactly as given, null included.
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.type = type;
        // page and size go into the nested page object. lastRecordId is sent beside them.
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.lastRecordId = lastRecordId;
        // Casting through Object removes the compile-time check. A mismatched call type fails only
        // at run time.
        return (a<GetListResponse>) (Object) service.getList(request);
    }

    /**
     * 执行点赞接口请求
     */
    public a<LikeResponse> sendLike(Long ucid, Long topicId, String commentId, Integer likeType) {
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        LikeRequest request = new LikeRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.commentId = commentId;
        request.data.likeType = likeType;
        return (a<LikeResponse>) (Object) service.like(request);
    }

    /**
     * 添加评论
     */
    public a<AddResponse> addComment(Long ucid, Long topicId, String phoneModel, String content) {
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        AddRequest request = new AddRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.phoneModel = phoneModel;
        request.data.content = content;

        return (a<AddResponse>) (Object) service.add(request);
    }

    /**
     * 删除评论
     */
    public a<DeleteResponse> deleteComment(Long ucid, Long topicId, String commentId) {
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        DeleteRequest request = new DeleteRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.commentId = commentId;
        return (a<DeleteResponse>) (Object) service.delete(request);
    }

    /**
     * PK评论详情
     */
    public a<GetDetailResponse> fetchDetail(Long ucid, Long topicId, String commentId) {
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        GetDetailRequest request = new GetDetailRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.commentId = commentId;
        return (a<GetDetailResponse>) (Object) service.getDetail(request);
    }

    /**
     * 按点赞获取评论
     */
    public a<GetCommentByLikedResponse> fetchCommentsByLiked(Long topicId) {
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        GetCommentByLikedRequest request = new GetCommentByLikedRequest();
        // Only topicId is sent. This request carries no ucid.
        request.data.topicId = topicId;
        return (a<GetCommentByLikedResponse>) (Object) service.getCommentByLiked(request);
    }

    /**
     * 获取话题的评论数量
     */
    public a<GetCommentCountResponse> fetchCommentCount(Long topicId) {
        if (!a_2.a.b("noah_sns")) {
            return null;
        }
        GetCommentCountRequest request = new GetCommentCountRequest();
        // Only topicId is sent, the same as fetchCommentsByLiked.
        request.data.topicId = topicId;
        return (a<GetCommentCountResponse>) (Object) service.getCommentCount(request);
    }
}
