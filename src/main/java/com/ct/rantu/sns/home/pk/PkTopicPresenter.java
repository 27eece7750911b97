/*
 * Presenter for the home PK module. It loads a page of topics from PkModel and, while a view is
 * attached, forwards supporter-count notifications to that view. Load results are delivered on the
 * Android main thread to PkTopicLoadCallback and PkTopicErrorCallback, which reach back into this
 * presenter's view.
 */
package com.ct.rantu.sns.home.pk;

import android.os.Bundle;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.ModulePresenter;
import com.ct.rantu.sns.pk.model.PkModel;

public class PkTopicPresenter extends ModulePresenter<PkTopicContract.View, PkModel> implements NotificationListener, PkTopicContract.Presenter {

    private static final String TAG = "PKTopicPresenter";

    /**
     * Number of topics requested per load.
     */
    private static final int PAGE_SIZE = 5;

    @Override
    public void initModel() {
        setModel(ServiceLocator.getService(PkModel.class));
    }

    @Override
    public void loadData(boolean isLoadMore) {
        view.showLoading();
        // observeOn moves both callbacks to the main thread, since they update views.
        model.fetchPkList(PAGE_SIZE, isLoadMore)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PkTopicLoadCallback(this), new PkTopicErrorCallback(this));
    }

    @Override
    public void attachView(PkTopicContract.View view) {
        super.attachView(view);
        // Registration here is paired with unregistration in detachView, so counts are forwarded
        // only between attach and detach.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("sns.pk.PK_TOPIC_SUPPORTER_COUNT", this);
    }

    @Override
    public void detachView() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("sns.pk.PK_TOPIC_SUPPORTER_COUNT", this);
        super.detachView();
    }

    @Override
    public void onNotify(Notification notification) {
        if ("sns.pk.PK_TOPIC_SUPPORTER_COUNT".equals(notification.id)) {
            Bundle bundle = notification.bundle;
            long topicId = bundle.getLong("topicId");
            // Missing count keys default to 0. A missing topicId reads as 0 through
            // Bundle.getLong, which matches only a topic whose id is 0.
            int posCount = bundle.getInt("positiveSupporterCount", 0);
            int oppCount = bundle.getInt("oppositeSupporterCount", 0);

            view.updateSupporterCount(topicId, posCount, oppCount);
        }
    }
}
