/*
 * Rx source that fetches one page of hot community reviews when subscribed. It reads the cursor
 * and page fields of the request it was built with and runs the call. It checks the call, the
 * response and its state, then emits the converted review list once and completes. Nothing is
 * fetched until something subscribes, and each subscription runs a new request.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observable;
import rx.Subscriber;

import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.strategy.Strategy;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.CommunityHotApi;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

class HotCommentFetcher implements Observable.OnSubscribe<List<CommunityReview>> {
    final GetCommunityHotRequest request;
    final HotCommentModel owner;

    HotCommentFetcher(final HotCommentModel owner, final GetCommunityHotRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void call(Subscriber<? super List<CommunityReview>> subscriber) {
        // The request's fields are passed one by one, and CommunityHotApi builds a new request
        // from them. That API returns null when the noah_review alias is not registered, which is
        // why the call is checked before use.
        MasoCall<GetCommunityHotResponse> call = CommunityHotApi.INSTANCE.fetchCommunityHot(this.request.data.lastRecordId, this.request.data.page.page, this.request.data.page.size);
        Preconditions.checkNotNull(call);
        call.setStrategy(Strategy.DEFAULT);
        GetCommunityHotResponse response = call.execute();
        Preconditions.checkNotNull(response);
        // Only result.state is checked here. The list conversion below reads the rest of the
        // response as it is.
        Preconditions.checkNotNull(response.result.state);

        // onNext is called once with the whole page, and onCompleted follows it. A subscriber
        // therefore sees a single list, not one item per review.
        subscriber.onNext(CommunityReview.listFromResponse(response));
        subscriber.onCompleted();
    }
}
