/*
 * Source for one page of comments: when subscribed, it calls the list service with the request's
 * ucid, topic, type, page, size and lastRecordId. It checks the response, converts it to PkComment
 * objects and emits that single list before completing. The call is synchronous, so the thread
 * chosen by subscribeOn decides where it runs.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;
import rx.Subscriber;

import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.strategy.Strategy;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListResponse;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.List;

class ReplyListSubscribe implements Observable.OnSubscribe<List<PkComment>> {

    final PkCommentDetailModel model;
    final GetListRequest request;

    ReplyListSubscribe(PkCommentDetailModel model, GetListRequest getListRequest) {
        this.model = model;
        this.request = getListRequest;
    }

    @Override
    public void call(Subscriber<? super List<PkComment>> subscriber) {
        MasoCall<GetListResponse> response = PkServiceClient.INSTANCE.fetchList(this.request.data.ucid, this.request.data.topicId, this.request.data.type, this.request.data.page.page, this.request.data.page.size, this.request.data.lastRecordId);
        Preconditions.checkNotNull(response);
        response.setStrategy(Strategy.DEFAULT);
        GetListResponse data = (GetListResponse) response.execute();
        Preconditions.checkNotNull(data);
        // onNext and onCompleted are reached only after both checks pass; a check that throws
        // skips both.
        Preconditions.checkState(data.result.state);
        ((Subscriber) subscriber).onNext(PkComment.fromListResponse(data));
        subscriber.onCompleted();
    }
}
