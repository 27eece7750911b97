/*
 * Receives the topic detail stream for the detail presenter. Each item is stored in
 * presenter.topicInfo, shown on the page and used to rebuild the publish state. Completion marks
 * the presenter loaded, shows content, reports supporter counts and refreshes comments. An error
 * is mapped to a code and a message for the page.
 */
package com.ct.rantu.sns.pk.fragment;

import android.text.TextUtils;

import rx.Subscriber;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

class PkTopicLoadCallback extends Subscriber<PkTopicDetail> {

    final PkTopicDetailPresenter presenter;

    PkTopicLoadCallback(PkTopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PkTopicDetail result) {
        applyTopic(result);
    }

    @Override
    public void onCompleted() {
        presenter.loaded = true;
        presenter.view.showContent();
        presenter.reportSupporters(presenter.topicInfo.getTopic());
        presenter.reloadDetail();
    }

    @Override
    public void onError(Throwable e) {
        int errorCode;
        String errorMessage = null;
        Logger.warn("Exception on loadFullTopicInfo():getPkJoinCampRecord()", new Object[0]);
        Logger.error(e);
        if (e instanceof ApiException) {
            ApiException restError = (ApiException) e;

            errorCode = restError.getCode();
            errorMessage = restError.getMessage();
        } else if (e instanceof ApiError) {
            ApiError apiError = (ApiError) e;

            errorCode = apiError.getCode();
            errorMessage = apiError.getMessage();
        } else {
            errorCode = 1;
        }

        // Non-API errors use code 1, so they always reach this branch, while an API code of zero
        // or below shows nothing. A missing message falls back to a fixed text. After a successful
        // load the content stays and a toast is added; before one, the error page is shown.
        if (errorCode > 0) {
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = "服务异常，请稍后再试";
            }

            if (presenter.loaded) {
                presenter.view.showContent();
                presenter.view.showToast(errorCode, errorMessage);
            } else {
                presenter.view.showError(errorCode, errorMessage);
            }
        }
    }


    public void applyTopic(PkTopicDetail topic) {
        presenter.topicInfo = topic;
        presenter.view.showTopicInfo(topic, System.currentTimeMillis());
        presenter.refreshView();
    }
}
