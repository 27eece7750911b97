/*
 * Emits the list position of a reply after deleting it on the server. call sends the delete
 * request synchronously, and it acts further only when both the response code and the state code
 * succeed. In that case it looks up the reply's row in model.list, broadcasts a delete
 * notification with the comment and reply ids, and drops the reply from model.cache. One value is
 * emitted and then completion; -1 means the deletion failed or the reply was not in the list.
 */
package com.ct.rantu.sns.pk.model;

import android.os.Bundle;

import rx.Observable;
import rx.Subscriber;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.policy.RequestPolicy;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.net.ResponseCodeChecker;
import com.ct.rantu.business.net.StateChecker;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.PkApi;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteResponse;

import java.util.Iterator;

class DeleteReplySubscribe implements Observable.OnSubscribe<Integer> {
    final PkCommentModel model;
    final DeleteRequest request;

    DeleteReplySubscribe(PkCommentModel pkModel, DeleteRequest deleteRequest) {
        this.model = pkModel;
        this.request = deleteRequest;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        MasoCall<DeleteResponse> call = PkApi.INSTANCE.delete(((DeleteRequest.Data) request.data).commentId, ((DeleteRequest.Data) request.data).replyId, ((DeleteRequest.Data) request.data).ucid);
        Preconditions.checkNotNull(call);
        call.setPolicy(RequestPolicy.STANDARD);
        // A null response counts as a failure and leads to an emitted -1 rather than an error.
        DeleteResponse response = (DeleteResponse) call.execute();
        boolean success = (response == null || !ResponseCodeChecker.isSuccess(response.code) || !StateChecker.isSuccess(response.result.state.code)) ? false : true;
        // Position starts at -1, so a failed request emits the same value as a reply that is
        // missing from the list.
        int position = -1;
        if (success) {
            // Walks the list to the row whose id equals replyId. With no such row the position
            // stays -1.
            Iterator iterator = model.list.getDataList().iterator();
            int i = -1;
            while (iterator.hasNext()) {
                i++;
                if (((DeleteRequest.Data) request.data).replyId.equals(((ReplyItem) iterator.next()).getId())) {
                    position = i;
                    break;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("commentId", ((DeleteRequest.Data) request.data).commentId);
            bundle.putString("replyId", ((DeleteRequest.Data) request.data).replyId);
            FrameworkFacade.getInstance().getEnvironment().sendNotification(Notification.make("sns.pk.model.PkCommentDetailModel.deleteReply", bundle));
            // The reply is also removed from model.cache by id, apart from the position found
            // above.
            model.cache.deleteReply(((DeleteRequest.Data) request.data).replyId);
        }
        // A failed deletion still completes normally, and subscribers can tell it apart only by
        // the -1 position.
        subscriber.onNext(position);
        subscriber.onCompleted();
    }
}
