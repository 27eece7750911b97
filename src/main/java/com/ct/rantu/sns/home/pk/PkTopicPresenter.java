package com.ct.rantu.sns.home.pk;

import android.os.Bundle;

import cn.ninegame.genericframework.basic.j;
import cn.ninegame.genericframework.basic.s;
import cn.ninegame.genericframework.basic.y;

import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.ModulePresenter;
import com.ct.rantu.sns.pk.model.PkModel;

public class PkTopicPresenter extends ModulePresenter<PkTopicContract.View, PkModel> implements s, PkTopicContract.Presenter {

    private static final String TAG = "PKTopicPresenter";

    /**
     * Each fetch asks for five topics.
     */
    private static final int PAGE_SIZE = 5;

    @Override
    public void initModel() {
        setModel(ServiceLocator.getService(PkModel.class));
    }

    @Override
    public void loadData(boolean isLoadMore) {
        view.showLoading();
        // Both the success and the error path replace the loading state with content, empty or
        // error.
        model.fetchPkList(PAGE_SIZE, isLoadMore)
                .a(b.a.b.a.a())
                .b(new PkTopicLoadCallback(this), new PkTopicErrorCallback(this));
    }

    @Override
    public void attachView(PkTopicContract.View view) {
        super.attachView(view);
        // Listen for supporter-count changes only while a view is attached, because the handler
        // writes to the view.
        j.a().b().a("sns.pk.PK_TOPIC_SUPPORTER_COUNT", this);
    }

    @Override
    public void detachView() {
        // Unregister before the base detach so no notification reaches a detached view.
        j.a().b().b("sns.pk.PK_TOPIC_SUPPORTER_COUNT", this);
        super.detachView();
    }

    @Override
    public void a(y notification) {
        // Other notification names are ignored. Missing counts default to 0, and a missing topicId
        // reads as 0.
        if ("sns.pk.PK_TOPIC_SUPPORTER_COUNT".equals(notification.a)) {
            Bundle bundle = notification.b;
            long topicId = bundle.getLong("topicId");
            int posCount = bundle.getInt("positiveSupporterCount", 0);
            int oppCount = bundle.getInt("oppositeSupporterCount", 0);

            view.updateSupporterCount(topicId, posCount, oppCount);
        }
    }
}
