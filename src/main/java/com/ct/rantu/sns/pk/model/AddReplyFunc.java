/*
 * Turns a user's details into a posted reply inside an Rx chain. call attaches the user to the
 * pending PkReplyComment and sends the add request synchronously on the calling thread. It then
 * stores the server's reply id on that comment, broadcasts a framework notification carrying the
 * comment id, and returns the same reply object. A null user or any non-success response yields
 * null instead of a reply.
 */
package com.ct.rantu.sns.pk.model;

import android.os.Bundle;

import rx.functions.Func1;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.policy.RequestPolicy;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.net.ResponseCodeChecker;
import com.ct.rantu.business.net.StateChecker;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.PkApi;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddResponse;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

class AddReplyFunc implements Func1<UserDetail, ReplyItem> {
    /**
     * The reply object is filled in and returned as the result, while the request supplies every
     * field sent to the server.
     */
    final PkCommentModel model;
    final PkReplyComment reply;
    final AddRequest request;

    AddReplyFunc(PkCommentModel pkModel, PkReplyComment replyComment, AddRequest addRequest) {
        this.model = pkModel;
        this.reply = replyComment;
        this.request = addRequest;
    }

    @Override
    public ReplyItem call(UserDetail userDetail) {
        if (userDetail != null) {
            reply.userInfo = new UserInfo(userDetail);
            MasoCall<AddResponse> call = PkApi.INSTANCE.add(((AddRequest.Data) request.data).topicId, ((AddRequest.Data) request.data).commentId, ((AddRequest.Data) request.data).content, ((AddRequest.Data) request.data).replyToUcid, ((AddRequest.Data) request.data).ucid);
            Preconditions.checkNotNull(call);
            call.setPolicy(RequestPolicy.STANDARD);
            AddResponse response = (AddResponse) call.execute();
            Preconditions.checkNotNull(response);
            Preconditions.checkState(response.result.state);
            // Success needs both the transport code and the result state code to pass their
            // checkers; otherwise the reply gets no id and null is returned.
            if (response == null || !ResponseCodeChecker.isSuccess(response.code) || !StateChecker.isSuccess(response.result.state.code)) {
                return null;
            }
            // The server-assigned id is written into the same reply object that is returned, so
            // callers receive it already carrying its id.
            reply.realmSet$replyId(response.result.data.replyId);
            Bundle bundle = new Bundle();
            bundle.putString("commentId", ((AddRequest.Data) request.data).commentId);
            FrameworkFacade.getInstance().getEnvironment().sendNotification(Notification.make("sns.pk.model.PkCommentDetailModel.addReply", bundle));
            return reply;
        }
        return null;
    }
}
