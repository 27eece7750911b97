/*
 * Deletes one comment on the server when subscribed, then tells the rest of the app and the
 * model's cache. The service call runs synchronously on whichever thread subscribes. When it
 * returns, the subscriber gets one Boolean and then completion. The Boolean is true only when both
 * the response code and the result state report success.
 */
package com.ct.rantu.sns.pk.model;

import android.os.Bundle;

import rx.Observable;
import rx.Subscriber;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.option.CallOption;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.net.ResponseCodeChecker;
import com.ct.rantu.business.net.StateChecker;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.DeleteResponse;

class DeleteCommentOnSubscribe implements Observable.OnSubscribe<Boolean> {

    final PkCommentModel model;
    final DeleteRequest request;

    DeleteCommentOnSubscribe(PkCommentModel model, DeleteRequest request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {

        // Only the ucid, topicId and commentId from the request are sent to the service.
        MasoCall<DeleteResponse> deleteResponse = PkServiceClient.INSTANCE.deleteComment(
                request.data.ucid, request.data.topicId, request.data.commentId);

        Preconditions.checkNotNull(deleteResponse);

        deleteResponse.setOption(CallOption.STANDARD);

        DeleteResponse response = deleteResponse.execute();

        boolean success = false;
        // Success needs a non-null response, a successful top-level code and a successful result
        // state. The notification and the cache removal happen only in that case, so a failed
        // delete leaves every list and the cache as they were.
        if (response != null && ResponseCodeChecker.isSuccess(response.code) && StateChecker.isSuccess(response.result.state.code)) {
            success = true;
            Bundle bundle = new Bundle();
            // PkEventListener reads commentId from this bundle under the deleteComment id and
            // removes the matching item from every list of the detail model.
            bundle.putString("commentId", request.data.commentId);
            bundle.putLong("ucid", request.data.ucid);
            FrameworkFacade.getInstance().getEnvironment()
                    .sendNotification(Notification.make("sns.pk.model.PkCommentDetailModel.deleteComment", bundle));

            // The cache entry is dropped only after the notification has been sent.
            model.cache.deleteComment(request.data.commentId);
        }
        subscriber.onNext(success);
        subscriber.onCompleted();
    }
}
