/*
 * Fetches one page of replies to a comment when subscribed. It builds the list call from the
 * request's comment id, cursor, user id and page fields, runs it synchronously with the standard
 * policy, and emits the converted PkReplyComment list once before completing. A null call, a null
 * response or a failing state is left to the Preconditions checks instead of producing an
 * emission.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;
import rx.Subscriber;

import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.policy.RequestPolicy;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.PkApi;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListResponse;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.List;

class PkReplyListSubscribe implements Observable.OnSubscribe<List<PkReplyComment>> {
    final PkCommentModel model;
    final GetListRequest request;

    PkReplyListSubscribe(PkCommentModel pkModel, GetListRequest listRequest) {
        this.model = pkModel;
        this.request = listRequest;
    }

    @Override
    public void call(Subscriber<? super List<PkReplyComment>> subscriber) {
        MasoCall<GetListResponse> call = PkApi.INSTANCE.getList(((GetListRequest.Data) request.data).commentId, ((GetListRequest.Data) request.data).lastRecordId, ((GetListRequest.Data) request.data).ucid, ((GetListRequest.Data) request.data).page.page, ((GetListRequest.Data) request.data).page.size);
        Preconditions.checkNotNull(call);
        call.setPolicy(RequestPolicy.STANDARD);
        GetListResponse response = (GetListResponse) call.execute();
        Preconditions.checkNotNull(response);
        Preconditions.checkState(response.result.state);
        ((Subscriber) subscriber).onNext(PkReplyComment.from(response));
        subscriber.onCompleted();
    }
}
