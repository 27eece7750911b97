/*
 * Loads the game-talent list from GameTalentModel and hands the result on the main thread to
 * LoadSuccessCallback or LoadErrorCallback, which drive the view's states. While a view is
 * attached, the presenter listens for the login-state notification and reloads when it arrives.
 */
package com.ct.rantu.sns.home.gametalent;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.ModulePresenter;
import com.ct.rantu.sns.home.gametalent.model.GameTalentModel;

public class GameTalentPresenter extends ModulePresenter<GameTalentContract.GameTalentViewContract, GameTalentModel>
        implements NotificationListener, GameTalentContract.GameTalentPresenterContract {
    private static final String TAG = "GameTalentPresenter";

    public void initModel() {
        // The model comes from the sns ServiceLocator rather than being built here.
        GameTalentModel model = ServiceLocator.getService(GameTalentModel.class);
        setModel(model);
    }

    @Override
    public void loadData(boolean isPullToRefresh) {
        view.showLoading();
        // The callbacks run on the main thread because they update views.
        model
                .fetchTalents(isPullToRefresh)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadSuccessCallback(this), new LoadErrorCallback(this));
    }

    @Override
    public void attachView(GameTalentContract.GameTalentViewContract viewContract) {
        super.attachView(viewContract);
        // Registered for each attached view. detachView removes it before the base class tears down.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notify_Login_state_changed", this);
    }

    @Override
    public void detachView() {
        // Unregistered first, pairing with the registration in attachView.
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notify_Login_state_changed", this);
        super.detachView();
    }

    public void onNotify(Notification n) {
        if ("notify_Login_state_changed".equals(n.id)) {
            int loginState = n.bundle.getInt("state");
            // State 1 or 0 triggers a reload treated as pull-to-refresh; other values are ignored.
            if (loginState == 1 || loginState == 0) {
                loadData(true);
            }
        }
    }
}
