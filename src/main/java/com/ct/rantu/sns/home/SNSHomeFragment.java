/*
 * Hosts the community home page: a pull-to-refresh RecyclerView whose adapter carries a spacer,
 * the PK module and the game-talent module as headers, with the hot-comment module filling the
 * list. HomeModulesPresenter loads all three modules and reports one page state back through the
 * HomeView methods. Each of those methods ends the pull-to-refresh and shows any module error held
 * during the refresh. The page also refreshes on resume, or when it becomes visible, if the last
 * successful load is older than REFRESH_INTERVAL_MS, and it reacts to scroll-to-top notifications.
 */
package com.ct.rantu.sns.home;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.RegisterNotifications;

import com.aligame.uikit.util.StatusBarUtil;
import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.ptr.PtrHandler;
import com.aligame.uikit.widget.toast.Toaster;
import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.widget.TopSpacingDecoration;
import com.ct.rantu.sns.home.pk.Presenter;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.platformadapter.gundam.PageTagAnnotation;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.sns.home.gametalent.GameTalentModule;
import com.ct.rantu.sns.home.hotcomment.HotCommentListView;
import com.ct.rantu.sns.home.pk.PkModuleView;

/**
 * 社区首页
 */
@RegisterNotifications(names = {"go_to_fragment_top", "go_to_fragment_top_and_refresh"})
@PageTagAnnotation(name = "sq")
public class SNSHomeFragment extends SimpleFragment implements PtrHandler, StateView.OnRetryListener,
        HomeContract.HomeView, ModuleView.ErrorListener {
    // 30 * 60 * 1000 = 1,800,000 ms. A page last loaded 31 minutes ago is refreshed on resume; one
    // loaded 29 minutes ago is not.
    private static final long REFRESH_INTERVAL_MS = 30 * 60 * 1000; // 允许多少时间之内避免重复刷新

    private View loadingView;
    private PkModuleView pkModule;
    private GameTalentModule gameTalentModule;
    private HotCommentListView hotCommentModule;

    private StateView stateLayout;
    private int headerOffset;
    private PtrFrameLayout ptrLayout;

    // True only until the first load starts. It chooses between the full-screen loading view and
    // keeping the content, and it makes later pulls count as pull-to-refresh.
    private boolean firstLoad = true;
    private HomeModulesPresenter presenter;
    private RecyclerView recyclerView;

    // Zero until the first onDataLoaded, which keeps refreshIfStale from acting before any content
    // has arrived.
    private long lastRefreshTime = 0;
    // The first module error seen during a refresh; 0 means none is held. It is cleared by
    // showPendingError.
    private int errorCode;
    private String errorMessage;

    public int getLayoutId() {
        return R.layout.fragment_sns_home;
    }

    // Uses presenter, so createPresenter must already have run. setModules has to come before
    // loadData, which iterates the modules.
    public void initViews() {
        int topMargin = getResources().getDimensionPixelSize(R.dimen.sns_home_top_spacing);
        // headerOffset is the spacing plus, on KitKat and later, the status bar height, e.g. 12 +
        // 24 = 36 px. It sizes the blank header and the pull-to-refresh header offset.
        headerOffset = topMargin;
        // Android 4.4起状态栏会占用布局空间，headerOffset需要再加上状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            headerOffset += StatusBarUtil.getStatusBarHeight(getContext());
        }

        recyclerView = (RecyclerView) findViewById(R.id.homeRecyclerView);
        recyclerView.addItemDecoration(new TopSpacingDecoration(topMargin));

        stateLayout = (StateView) findViewById(R.id.stateLayout);
        stateLayout.setOnRetryListener(this);

        ptrLayout = (PtrFrameLayout) findViewById(R.id.homeContainer);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(this);
        ptrLayout.setHeaderOffset(headerOffset);

        loadingView = findViewById(R.id.loadingView);
        loadingView.setBackgroundColor(getContext().getResources().getColor(R.color.sns_home_background));

        // PK模块
        pkModule = new PkModuleView(getContext());
        // 游戏达人模块
        gameTalentModule = new GameTalentModule(getContext());
        // 热评模块
        hotCommentModule = new HotCommentListView(getContext(), recyclerView);

        pkModule.setErrorListener(this);
        gameTalentModule.setErrorListener(this);
        hotCommentModule.setErrorListener(this);

        View topView = new View(getContext());
        topView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerOffset));

        // 顶部留出headerOffset高度的空白头部
        hotCommentModule.getAdapter().addHeader(topView);
        hotCommentModule.getAdapter().addHeader(pkModule.getRootView());
        hotCommentModule.getAdapter().addHeader(gameTalentModule.getRootView());

        presenter.setModules(pkModule, gameTalentModule, hotCommentModule);
        loadData();
    }

    private void loadData() {
        // presenter.loadData calls showLoading while firstLoad is still true, so the full-screen
        // loading view appears; firstLoad is cleared only afterwards.
        presenter.loadData(false);
        showLoading();
        firstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfStale();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible) refreshIfStale();
    }

    private void refreshIfStale() {
        // Acts only after a successful load; autoRefresh goes through onRefreshBegin.
        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            ptrLayout.autoRefresh();
        }
    }

    public Presenter createPresenter() {
        presenter = new HomeModulesPresenter();
        return presenter;
    }

    @Override
    public void showNetworkError() {
        loadingView.setVisibility(View.GONE);
        stateLayout.setViewState(StateView.STATE_ERROR);
        ptrLayout.refreshComplete();
        showPendingError();
    }

    @Override
    public void showEmpty() {
        loadingView.setVisibility(View.GONE);
        stateLayout.setViewState(StateView.STATE_EMPTY);
        ptrLayout.refreshComplete();
        showPendingError();
    }

    @Override
    public void showLoading() {
        if (firstLoad) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            stateLayout.setViewState(StateView.STATE_CONTENT);
        }
    }

    @Override
    public void onDataLoaded() {
        loadingView.setVisibility(View.GONE);
        stateLayout.setViewState(StateView.STATE_CONTENT);
        ptrLayout.refreshComplete();
        showPendingError();
        // Only a load that ended with content restarts the staleness timer.
        lastRefreshTime = System.currentTimeMillis();
    }

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh starts only when the list cannot scroll further up, that is, when it is
        // at its top.
        return !recyclerView.canScrollVertically(-1);
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        boolean isPullToRefresh = !firstLoad; // 不是首次加载认为是下拉刷新
        presenter.loadData(isPullToRefresh);
        firstLoad = false;
    }

    public void onRetry() {
        // By the time a retry happens firstLoad is false, so showLoading switches to content
        // rather than showing the loading view.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pkModule.release();
        gameTalentModule.release();
        hotCommentModule.release();
    }

    @Override
    public void onNotify(Notification notification) {
        super.onNotify(notification);
        // The ids match @RegisterNotifications. Both cases act only when isVisible() returns true.
        switch (notification.id) {
            case "go_to_fragment_top":
                if (isVisible()) {
                    recyclerView.smoothScrollToPosition(0);
                }
                break;
            case "go_to_fragment_top_and_refresh":
                if (isVisible()) {
                    recyclerView.smoothScrollToPosition(0);
                    ptrLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void onError(ModuleView module, int errorCode, String errorMessage) {
        // A stored error is toasted when the refresh ends, whichever state it ends in.
        if (ptrLayout.isRefreshing()) {
            // 刷新中先记下第一个错误，刷新完成后再用toast提示
            if (this.errorCode == 0) {
                this.errorCode = errorCode;
                this.errorMessage = errorMessage;
            }
        } else {
            // Outside a refresh the error is toasted at once. In debug builds the text gets a code
            // prefix, e.g. "[500]message".
            if (Logger.isDebug()) {
                errorMessage = "[" + errorCode + "]" + errorMessage;
            }
            Toaster.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    // Called by every HomeView end state, so an error held during a refresh is shown once and the
    // slot is reset to 0 for the next refresh.
    private void showPendingError() {
        if (errorCode > 0) {
            if (Logger.isDebug()) {
                errorMessage = "[" + errorCode + "]" + errorMessage;
            }
            Toaster.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            errorCode = 0;
            errorMessage = null;
        }
    }
}
