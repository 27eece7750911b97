package com.ct.rantu.sns.pk.model.api.noah_sns.reply;

import cn.ninegame.maso.base.AliasRegistry;
import cn.ninegame.maso.base.service.ServiceManager;
import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.LikeResponse;

/**
 * Single-instance enum. The service proxy is built once, when INSTANCE is initialised, and every
 * call shares it.
 */
public enum PkApi {
    INSTANCE;
    private PkService service;

    private PkApi() {
        service = (PkService) ServiceManager.INSTANCE.serviceFactory.create(PkService.class);
    }

    /**
     * 获取PK回复列表
     *
     * @param lastRecordId 上一页最后面的id
     * @param ucid         用户id
     * @param page         当前请求的页码
     * @param size         分页大小
     */
    public MasoCall<GetListResponse> getList(String commentId, String lastRecordId, Long ucid, int page, int size) {
        // Each method returns null when this "noah_sns" check fails, and builds no request in that
        // case, so callers must test the result for null.
        if (AliasRegistry.INSTANCE.contains("noah_sns")) {
            GetListRequest request = new GetListRequest();
            request.data.commentId = commentId;
            request.data.lastRecordId = lastRecordId;
            request.data.ucid = ucid;
            // page and size go into the page object inherited from IndexPageRequest, which must
            // already exist. No range check is made on either value here.
            request.data.page.page = page;
            request.data.page.size = size;
            // The cast goes through Object, so it compiles whatever the service method declares. It
            // is unchecked, so a mismatched object fails only at runtime with ClassCastException.
            return (MasoCall<GetListResponse>) (Object) service.getList(request);
        }
        return null;
    }

    /**
     * 为PK回复点赞
     *
     * @param topicId  话题id
     * @param replyId  回复id
     * @param ucid     用户id
     * @param likeType 操作类型
     */
    public MasoCall<LikeResponse> like(Long topicId, Long replyId, Long ucid, Integer likeType) {
        if (AliasRegistry.INSTANCE.contains("noah_sns")) {
            LikeRequest request = new LikeRequest();
            // Ids are Long here, while delete and the list response carry commentId and replyId as
            // Strings.
            request.data.topicId = topicId;
            request.data.replyId = replyId;
            request.data.ucid = ucid;
            request.data.likeType = likeType;
            return (MasoCall<LikeResponse>) (Object) service.like(request);
        }
        return null;
    }

    /**
     * 回复PK回复
     *
     * @param topicId      话题id
     * @param commentId    评论id
     * @param content      评论内容
     * @param replyToUcid  回复的评论用户id
     * @param ucid         用户id
     */
    public MasoCall<AddResponse> add(Long topicId, String commentId, String content, Long replyToUcid, Long ucid) {
        if (AliasRegistry.INSTANCE.contains("noah_sns")) {
            AddRequest request = new AddRequest();
            request.data.topicId = topicId;
            request.data.commentId = commentId;
            request.data.content = content;
            request.data.replyToUcid = replyToUcid;
            request.data.ucid = ucid;
            return (MasoCall<AddResponse>) (Object) service.add(request);
        }
        return null;
    }

    /**
     * 删除PK回复
     *
     * @param commentId          评论id
     * @param replyId            该评论下的回复id
     * @param ucid               用户id
     */
    public MasoCall<DeleteResponse> delete(String commentId, String replyId, Long ucid) {
        if (AliasRegistry.INSTANCE.contains("noah_sns")) {
            DeleteRequest request = new DeleteRequest();
            // commentId and replyId are Strings here, unlike the Long ids taken by like.
            request.data.commentId = commentId;
            request.data.replyId = replyId;
            request.data.ucid = ucid;
            return (MasoCall<DeleteResponse>) (Object) service.delete(request);
        }
        return null;
    }
}
