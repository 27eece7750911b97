/*
 * Singleton enum that wraps the noah_sns PK comment endpoints. The enum constructor runs once,
 * when INSTANCE is first touched, and asks ServiceManager's factory for a PkService proxy that
 * every method then shares. Each method checks that the noah_sns alias is registered, fills the
 * data object of a fresh request from its arguments, and hands back the unexecuted call; the
 * caller picks a strategy and executes it, as LikeFunction does. When the alias is missing each
 * method returns null instead of a call, so every caller must check for null.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment;

import cn.ninegame.maso.base.AliasRegistry;
import cn.ninegame.maso.base.service.ServiceManager;
import cn.ninegame.maso.call.MasoCall;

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

public enum PkServiceClient {
    INSTANCE;

    /**
     * Set only in the constructor and read by every wrapper method below.
     */
    private PkService service;

    PkServiceClient() {
        service = (PkService) ServiceManager.INSTANCE.serviceFactory.create(PkService.class);
    }

    /**
     * 下载评论列表
     */
    public MasoCall<GetListResponse> fetchList(Long ucid, Long topicId, Integer type, int page, int size, String lastRecordId) {
        // The alias is checked on each call rather than once at start-up, so an alias registered
        // after INSTANCE was created is still seen by later calls.
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        GetListRequest request = new GetListRequest();
        // Arguments are copied as given; boxed null ids go into the request unchanged.
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.type = type;
        // This writes into data.page and so relies on the new GetListRequest already holding a
        // page object; lastRecordId travels alongside it.
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.lastRecordId = lastRecordId;
        return (MasoCall<GetListResponse>) (Object) service.getList(request);
    }

    /**
     * 执行点赞接口请求
     */
    public MasoCall<LikeResponse> sendLike(Long ucid, Long topicId, String commentId, Integer likeType) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        // Fields map one to one onto the like endpoint's body; likeType is passed through without
        // any range check.
        LikeRequest request = new LikeRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.commentId = commentId;
        request.data.likeType = likeType;
        return (MasoCall<LikeResponse>) (Object) service.like(request);
    }

    /**
     * 添加评论
     */
    public MasoCall<AddResponse> addComment(Long ucid, Long topicId, String phoneModel, String content) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        // phoneModel and content are sent as given, with no trimming or length check here.
        AddRequest request = new AddRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.phoneModel = phoneModel;
        request.data.content = content;

        return (MasoCall<AddResponse>) (Object) service.add(request);
    }

    /**
     * 删除评论
     */
    public MasoCall<DeleteResponse> deleteComment(Long ucid, Long topicId, String commentId) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        DeleteRequest request = new DeleteRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.commentId = commentId;
        return (MasoCall<DeleteResponse>) (Object) service.delete(request);
    }

    /**
     * PK评论详情
     */
    public MasoCall<GetDetailResponse> fetchDetail(Long ucid, Long topicId, String commentId) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        GetDetailRequest request = new GetDetailRequest();
        request.data.ucid = ucid;
        request.data.topicId = topicId;
        request.data.commentId = commentId;
        return (MasoCall<GetDetailResponse>) (Object) service.getDetail(request);
    }

    /**
     * 按点赞获取评论
     */
    public MasoCall<GetCommentByLikedResponse> fetchCommentsByLiked(Long topicId) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        // This method and fetchCommentCount set only topicId; no ucid goes into the request.
        GetCommentByLikedRequest request = new GetCommentByLikedRequest();
        request.data.topicId = topicId;
        return (MasoCall<GetCommentByLikedResponse>) (Object) service.getCommentByLiked(request);
    }

    /**
     * 获取话题的评论数量
     */
    public MasoCall<GetCommentCountResponse> fetchCommentCount(Long topicId) {
        if (!AliasRegistry.INSTANCE.contains("noah_sns")) {
            return null;
        }
        GetCommentCountRequest request = new GetCommentCountRequest();
        request.data.topicId = topicId;
        return (MasoCall<GetCommentCountResponse>) (Object) service.getCommentCount(request);
    }
}
