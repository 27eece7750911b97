/*
 * Loads and holds the PK topic detail for the page. restoreArguments reads the topic id and starts
 * loadData, which requests the detail and the top records from PkModel, observed on the main
 * thread, and asks the PkTopicPresenter router to load the comments and their count. The detail is
 * kept in topicInfo, set by PkTopicLoadCallback, and is the source both for joining a camp and for
 * the publish-state options pushed to the router and the page. setRouter must come before
 * attachView, which hands the page view to the router and registers for comment-deletion
 * notifications.
 */
package com.ct.rantu.sns.pk.fragment;

import android.content.Context;
import android.os.Bundle;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.aligame.uikit.widget.toast.Toaster;
import com.baymax.commonlibrary.util.NetworkUtil;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.pk.model.PkModel;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkOptions;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

public class PkTopicDetailPresenter extends BasePresenter<PkTopicContract.PkTopicPageView, PkModel>
        implements NotificationListener, PkTopicPresenter.PkTopicListener, PkTopicContract.PkTopicModelView {
    private static final int PAGE_SIZE = 20;
    private static final int DEFAULT_INDEX = 0;

    /**
     * Null until the first detail arrives. onJoinPositive, onJoinOpposite and doJoin dereference
     * it, while buildPublishState checks it for null.
     */
    PkTopicDetail topicInfo;

    private long topicId;

    private PkTopicPresenter router;
    /**
     * Set on the first completed detail load; after that, load errors show a toast over the
     * existing content instead of the error page.
     */
    boolean loaded = false;

    @Override
    public void attachView(PkTopicContract.PkTopicPageView baseView) {
        super.attachView(baseView);
        router.setPageView(baseView);
        // Paired with unregisterNotification in detachView; the same id string is matched in
        // onNotify.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("sns.pk.model.PkCommentDetailModel.deleteComment", this);
    }

    @Override
    public void detachView() {
        super.detachView();
        router.clearTopicData();
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("sns.pk.model.PkCommentDetailModel.deleteComment", this);
    }

    @Override
    public void restoreArguments(Bundle arg) {
        // A missing id gives 0, which is still used for the requests.
        topicId = arg.getLong("topicId", 0);
        view.showLoading();
        loadData(false);
    }


    public void initModel() {
        setModel(ServiceLocator.getService(PkModel.class));
    }

    @Override
    public void setRouter(PkTopicPresenter router) {
        this.router = router;
        this.router.setListener(this);
    }


    @Override
    public void loadData(boolean fetchCache) {
        // The detail and the records are separate requests, each with its own subscriber, so they
        // may complete in either order.
        model.fetchPkDetail(topicId, fetchCache)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PkTopicLoadCallback(this));

        model.fetchPkRecords(topicId, fetchCache)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TopCommentsSubscriber(this));

        router.loadComments();
        router.refreshCommentCount();
    }

    final void reloadDetail() {
        // Called after each completed detail load, so the comments are refreshed with the router's
        // current join state.
        router.refreshComments(true, router.getJoinState(), null);
    }

    @Override
    public void onJoinPositive() {
        // A null camp makes the click do nothing; the join itself runs only after login succeeds.
        PkCamp posCamp = topicInfo.getTopic().getPosCamp();
        if (posCamp != null) {
            checkLoginThen(posCamp);
        }
    }

    @Override
    public void onJoinOpposite() {
        PkCamp oppCamp = topicInfo.getTopic().getOppCamp();
        if (oppCamp != null) {
            checkLoginThen(oppCamp);
        }
    }

    private void checkLoginThen(PkCamp camp) {
        AccountManager.requireLogin(new JoinCampRunnable(this, camp));
    }

    /**
     * Joins optimistically. With no network it stops with a toast. Otherwise it sets join to 1,
     * adds one supporter to the chosen camp (e.g. 41 becomes 42), redraws and broadcasts the
     * counts, and only then submits the vote; JoinCampSubscriber handles the server's answer.
     */
    final void doJoin(PkCamp camp) {
        Context context = view.getContext();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            view.showToast(1, "网络不可用");
            return;
        }

        topicInfo.setJoin(1);
        camp.setSupporterCount(camp.getSupporterCount() + 1);
        topicInfo.setCamp(camp);
        view.updateTopic(topicInfo);

        reportSupporters(topicInfo.getTopic());

        model.submitVote(topicId, camp)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new JoinCampSubscriber(this, camp));
    }

    @Override
    public void refreshView() {
        // The same options object goes to the router and to the page, so both see one state.
        PkOptions options = buildPublishState();
        router.updatePublishState(options);

        view.updatePublishState(options);
    }

    @Override
    public PkOptions buildPublishState() {
        // campType is the joined camp's type or 0. Before the detail loads, only loggedIn and
        // commented are set.
        PkOptions options = new PkOptions();
        options.loggedIn = AccountManager.isLoggedIn();

        if (topicInfo != null) {
            options.joined = topicInfo.isJoined();
            PkCamp camp = topicInfo.getCamp();
            options.campType = camp != null ? camp.getType() : 0;
            options.topicEnded = topicInfo.getTopicInfo().isEnded();
        }
        // commented comes from the router whether or not the detail has loaded.
        options.commented = router.hasOwnComment();
        return options;
    }

    /**
     * Broadcasts both camps' supporter counts with the topic id. A missing camp counts as 0, e.g.
     * positive 42 with no opposite camp sends 42 and 0; a null topic sends nothing.
     */
    void reportSupporters(final PkTopic topic) {
        if (topic != null) {
            int posCount = topic.getPosCamp() != null ? topic.getPosCamp().getSupporterCount() : 0;
            int oppCount = topic.getOppCamp() != null ? topic.getOppCamp().getSupporterCount() : 0;
            FrameworkFacade.getInstance().getEnvironment().sendNotification(Notification.make("sns.pk.PK_TOPIC_SUPPORTER_COUNT", new BundleBuilder()
                    .putLong("topicId", topicId)
                    .putInt("positiveSupporterCount", posCount)
                    .putInt("oppositeSupporterCount", oppCount)
                    .build()));
        }
    }

    @Override
    public void onListLoaded() {
        refreshView();
    }

    @Override
    public void onCommentSelected() {
        refreshView();
    }

    @Override
    public void onDismiss() {
        loadData(true);
    }

    @Override
    public void onNotify(Notification event) {
        switch (event.id) {
            case "sns.pk.model.PkCommentDetailModel.deleteComment":
                // Only a deletion whose ucid matches the current account rebuilds the publish
                // state.
                long cuid = event.bundle.getLong("ucid");
                if (cuid == AccountManager.getUcid()) {
                    refreshView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only an ApiException with one of the four listed codes shows its message and runs onError;
     * every other error, including other exception types, is ignored here.
     */
    public static void handleError(Throwable error, Runnable onError) {
        if (error instanceof ApiException) {
            ApiException apiEx = (ApiException) error;
            switch (apiEx.getCode()) {
                case 5005001:
                case 5005003:
                case 5005004:
                case 5005054:
                    Toaster.showText(apiEx.getMessage());
                    onError.run();
                    break;
                default:
                    break;
            }
        }
    }
}
