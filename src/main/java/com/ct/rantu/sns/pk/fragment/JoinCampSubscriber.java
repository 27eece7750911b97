/*
 * Receives the result of a request to join a camp in a PK topic. Items are ignored. On completion
 * the view gets the updated topic and the input indicator is shown, then the presenter refreshes.
 * On failure a toast matched to the error type is shown and the local join is rolled back. API
 * codes 5005004 and 5005005 are the exception: they end with finishRefresh and skip the rollback.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Subscriber;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.exception.RequestException;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;

/**
 * Pk加入观点接口数据订阅
 * **/
class JoinCampSubscriber extends Subscriber {

    final PkTopicDetailPresenter presenter;
    final PkCamp camp;


    JoinCampSubscriber(PkTopicDetailPresenter presenter1, PkCamp camp1) {
        presenter = presenter1;
        camp = camp1;
    }

    /**
     * The response body carries nothing needed here; all work happens in onCompleted or onError.
     */
    @Override
    public void onNext(Object t) {

    }

    @Override
    public void onCompleted() {
        ((PkTopicContract.PkTopicPageView) presenter.view).updateTopic(presenter.topicInfo);

        ((PkTopicContract.PkTopicPageView) presenter.view).showInputIndicator();

        presenter.refreshView();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error("Exception on joinCamp():", new Object[0]);
        Logger.logException(throwable);

        // Exactly one toast is shown: API and request errors use their own code and message, and
        // any other error uses code 1 with a generic message.
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ((PkTopicContract.PkTopicPageView) presenter.view).showToast(exception.getCode(), exception.getMessage());

            // For these two codes the page reloads the topic from the server (finishRefresh),
            // which replaces the local join instead of the clearing below.
            if (exception.getCode() == 5005004 || exception.getCode() == 5005005) {
                ((PkTopicContract.PkTopicPageView) presenter.view).finishRefresh();
                return;
            }
        } else if (throwable instanceof RequestException) {
            RequestException paramThrowable = (RequestException) throwable;
            ((PkTopicContract.PkTopicPageView) presenter.view).showToast(paramThrowable.getCode(), paramThrowable.getMessage());
        } else {
            ((PkTopicContract.PkTopicPageView) presenter.view).showToast(1, "未知错误");
        }

        // Rolls back the local join: the join flag goes to 0, the camp loses one supporter (e.g.
        // 11 becomes 10), the topic's camp is cleared, and the view and supporter report are
        // refreshed.
        presenter.topicInfo.setJoin(0);

        camp.setSupporterCount(camp.getSupporterCount() - 1);

        presenter.topicInfo.setCamp(null);

        ((PkTopicContract.PkTopicPageView) presenter.view).updateTopic(presenter.topicInfo);

        presenter.reportSupporters(presenter.topicInfo.getTopic());
    }
}
