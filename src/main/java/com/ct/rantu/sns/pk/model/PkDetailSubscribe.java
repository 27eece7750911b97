/*
 * Loads one PK comment's detail synchronously when subscribed, converts it to a PkComment, stores
 * it in model.comment and emits it once before completing. PkReplyListMapper reads that stored
 * comment when it appends or replaces reply pages.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;
import rx.Subscriber;

import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.policy.RequestPolicy;

import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailResponse;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

class PkDetailSubscribe implements Observable.OnSubscribe<CommentItem> {
    final PkCommentModel model;
    final GetDetailRequest request;

    PkDetailSubscribe(PkCommentModel pkModel, GetDetailRequest detailRequest) {
        this.model = pkModel;
        this.request = detailRequest;
    }

    @Override
    public void call(Subscriber<? super CommentItem> subscriber) {
        MasoCall<GetDetailResponse> call = PkServiceClient.INSTANCE.fetchDetail(((GetDetailRequest.Data) request.data).ucid, ((GetDetailRequest.Data) request.data).topicId, ((GetDetailRequest.Data) request.data).commentId);
        Preconditions.checkNotNull(call);
        call.setPolicy(RequestPolicy.STANDARD);
        GetDetailResponse response = (GetDetailResponse) call.execute();
        Preconditions.checkNotNull(response);
        Preconditions.checkState(response.result.state);
        // State code 5001001 becomes an ApiException carrying that code, so the subscriber
        // receives an error and model.comment keeps its previous value.
        if (response.result.state.code == 5001001) {
            throw new ApiException("点评已被删除", 5001001);
        }
        model.comment = PkComment.fromDetailResponse(response.result.data);
        subscriber.onNext(model.comment);
        subscriber.onCompleted();
    }
}
