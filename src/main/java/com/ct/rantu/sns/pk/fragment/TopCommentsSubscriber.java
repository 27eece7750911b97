/*
 * Receives a PK topic's top comments and shows the first two as a summary. Nothing is shown when
 * the presenter's topic has ended or fewer than two comments arrive. Errors are logged and then
 * shown as a toast with the error's code and message. API code 5005004 is only logged, and unknown
 * errors use code 1.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Subscriber;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.exception.RequestException;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

import java.util.List;

/**
* Pk话题top评论数据订阅
**/
class TopCommentsSubscriber extends Subscriber<List<PkTopComment>> {

    final PkTopicDetailPresenter presenter;

    TopCommentsSubscriber(PkTopicDetailPresenter paramPresenter) {
        this.presenter = paramPresenter;
    }

    @Override
    public void onNext(List<PkTopComment> t) {
        showTopComments(t);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error("Exception on loadFullTopicInfo():getTopComments():", new Object[0]);

        Logger.logException(throwable);

        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;

            if (exception.getCode() == 5005004) {
                Logger.info("Topic is end. abort to show top comments", new Object[0]);
            } else {
                ((PkTopicContract.PkTopicPageView) presenter.view).showToast(exception.getCode(), exception.getMessage());
            }
        } else if (throwable instanceof RequestException) {
            RequestException exception = (RequestException) throwable;
            ((PkTopicContract.PkTopicPageView) presenter.view).showToast(exception.getCode(), exception.getMessage());
        } else {
            ((PkTopicContract.PkTopicPageView) presenter.view).showToast(1, "未知错误");
        }
    }

    public void showTopComments(List<PkTopComment> paramList) {
        // A null topicInfo does not block the summary; only a loaded topic that has ended does.
        if ((this.presenter.topicInfo != null) && (this.presenter.topicInfo.getTopicInfo().isEnded())) {
            return;
        }
        // For example, a list of three shows entries 0 and 1, while a list of one, or an empty
        // list, shows nothing.
        if (paramList.size() < 2) {
            return;
        }
        ((PkTopicContract.PkTopicPageView) this.presenter.view).showTopCommentsSummary(paramList.get(0), paramList.get(1));
    }
}
