/*
 * Hosts the PK topic detail page: a pull-to-refresh list whose headers are the topic info card and
 * the top-comments card, followed by comment rows, plus a bottom publish drawer and a toolbar that
 * fades in as the header scrolls away. The fragment is a passive view. A PkTopicModelView from
 * ServiceLocator loads data and calls back into showLoading, showTopicInfo, updatePublishState and
 * the like, while PkTopicPresenter drives the comment list. Listener classes in this package read
 * package-private fields such as ptrLayout, bottomDrawer and toolBar, so initViews and initToolBar
 * must bind those fields first. hasLoaded separates the first load from later refreshes.
 */
package com.ct.rantu.sns.pk.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aligame.uikit.util.DensityUtil;
import com.aligame.uikit.util.StatusBarUtil;
import com.aligame.uikit.widget.ptr.PtrFrameLayout;
import com.aligame.uikit.widget.toast.Toaster;
import com.baymax.commonlibrary.monitor.stat.StatLog;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.business.widget.comment.view.CommentViewHost;
import com.ct.rantu.business.widget.comment.view.impl.CommentSummaryView;
import com.ct.rantu.business.widget.comment.view.impl.CommentViewImpl;
import com.ct.rantu.business.widget.comment.view.impl.PublishWindow;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.sns.home.pk.Presenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerViewAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.PageTagAnnotation;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.pk.model.pojo.PkOptions;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;
import com.ct.rantu.sns.pk.view.PkCommentItemViewHolder;
import com.ct.rantu.sns.pk.view.PkTopCommentsView;
import com.ct.rantu.sns.pk.view.PkTopicInfoView;
import com.ct.rantu.sns.pk.view.SummaryItemViewHolder;
import com.ct.rantu.sns.pk.widget.BottomDrawerLayout;
import com.ct.rantu.sns.pk.widget.DefaultStateView;

@PageTagAnnotation("pkhtxq")
public class PkTopicDetailFragment extends SimpleFragment implements CommentView.CommentListener,
        PkTopicContract.PkTopicPageView, CommentViewHost {
    /**
     * How long the input indicator stays visible after showInputIndicator before HideBannerTask
     * runs.
     */
    private static final int JOIN_HINT_DELAY_MS = 3000;

    private static final boolean ENABLED = false;

    /**
     * Created in createPresenter. The join click listeners call onJoinPositive and onJoinOpposite
     * on it, and requestRefresh calls loadData(true).
     */
    PkTopicContract.PkTopicModelView presenter;
    /**
     * Comment-list presenter, registered as the router of presenter and set as CommentViewImpl's
     * presenter in initPublishWindow.
     */
    PkTopicPresenter commentCallback;
    /**
     * Created in initPublishWindow, which must therefore run before setupAdapter, since
     * setupAdapter reads its item action handler and sets its load-more view.
     */
    CommentViewImpl commentAdapter;

    RecyclerView recyclerView;
    PtrFrameLayout ptrLayout;
    SubToolBar toolBar;


/* =========================== ↓↓↓ 评论列表相关属性 ↓↓↓ ===========================*/

    BottomDrawerLayout bottomDrawer;
    private TextView publishStateText;
    private View publishStateLayout;
    View inputIndicator;

/* =========================== ↑↑↑ 评论列表相关属性 ↑↑↑ ===========================*/


    PkTopicInfoView topicInfoView;
    private PkTopCommentsView topCommentsView;

    private LoadMoreView loadMoreView;
    private AGStateLayout stateLayout;
    private TextView emptyText;

    /**
     * False until the first showContent. While it is false, loading uses the full-page state
     * layout and onActivityCreated restores the arguments to start loading.
     */
    private boolean hasLoaded = false;

    /**
     * When true, PkTopicScrollListener plays the join animation the next time the toolbar alpha is
     * at or below zero, then resets it to false.
     */
    boolean needsTopicCheck = false;
    /**
     * Cached by getTopicId; 0 means it has not been read yet.
     */
    private long topicId;

    public int getLayoutId() {
        return R.layout.pk_topic_detail_fragment;
    }

    /**
     * The service must also implement Presenter, or the cast throws ClassCastException. The router
     * is registered on the service before it is returned.
     */
    public Presenter createPresenter() {
        presenter = ServiceLocator.createService(PkTopicContract.PkTopicModelView.class);
        commentCallback = new PkTopicPresenter();
        presenter.setRouter(commentCallback);
        return (Presenter) presenter;
    }

    public void initViews() {
        // Called only for its side effect of caching topicId from the arguments before any view is
        // built.
        getTopicId();

        stateLayout = (AGStateLayout) findViewById(R.id.multi_state_view);
        this.ptrLayout = (PtrFrameLayout) findViewById(R.id.topic_detail_ptr_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

    /*
     * 初始化评论发送框
     */
        bottomDrawer = (BottomDrawerLayout) findViewById(R.id.comment_publish_window_drawer);
        publishStateLayout = findViewById(R.id.topic_comment_publish_state_layout);
        publishStateText = (TextView) findViewById(R.id.topic_comment_publish_state_txt);
        inputIndicator = findViewById(R.id.input_indicate);

    /*
     * 初始化评论框
     */
        inputIndicator.setOnClickListener(new HideBannerClickListener(this));

        stateLayout.setOnRetryListener(new RefreshListener(this));

        ptrLayout.setPinContent(true);
        ptrLayout.disableWhenHorizontalMove(true);
        // The refresh handler decides when a pull may start and reloads through requestRefresh;
        // the position handler passes the pull offset to the topic info card.
        ptrLayout.setPtrHandler(new PkTopicRefreshHandler(this));
        ptrLayout.addPositionHandler(new PkTopicPtrOffsetHandler(this));

        // 8 dp of vertical scroll in one callback is the threshold for collapsing or expanding the
        // drawer. headerHeight, the title bar plus the status bar, is subtracted from the info
        // card's height in the toolbar fade.
        int scrollThreshold = DensityUtil.dpToPx(getContext(), 8.0F);
        int headerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.pk_topic_detail_title_bar_height) + StatusBarUtil.getStatusBarHeight(getContext().getResources());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // With no item animator, changes to list items are applied without animation.
        recyclerView.setItemAnimator(null);

        recyclerView.addOnScrollListener(new PkTopicScrollListener(this, scrollThreshold, headerHeight));

        // The header views are created here but added to the list only in setupAdapter.
        topicInfoView = new PkTopicInfoView(getContext());
        topicInfoView.setOnJoinPositiveButtonClick(new PkTopicJoinPositiveListener(this));
        topicInfoView.setOnJoinOppositeButtonClick(new PkTopicJoinOppositeListener(this));

        topCommentsView = new PkTopCommentsView(getContext());
    }

    public void initToolBar() {
        toolBar = (SubToolBar) findViewById(R.id.topic_detail_toolbar);
        // Initial title, replaced by the topic's own title in showTopicInfo. Background and title
        // start at alpha 0 and are faded in by PkTopicScrollListener.
        toolBar.setTitle("\u8bdd\u9898PK");
        toolBar.setBgAlpha(0);
        toolBar.setTitleAlpha(0);
        toolBar.resetStyle();
        toolBar.setLeftIcon1Visible(true);
        toolBar.setRightIcon1Visible(false);
        toolBar.setActionListener(new PkTopicToolBarListener(this));
    }

    final void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Once content has been shown, a repeated onActivityCreated on this instance skips
        // restoreArguments, which would otherwise show loading and fetch again.
        if (!hasLoaded) {
            presenter.restoreArguments(getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here pairs with pausing the countdown in onPause(). The countdown is paused before
        // the superclass call.
        topicInfoView.rebind();
    }

    @Override
    public void onPause() {
        topicInfoView.pauseCountDown();
        super.onPause();
    }

    @Override
    public void showLoading() {
        // The first load shows the full-page loading state; later loads reuse the pull-to-refresh
        // header instead.
        if (!hasLoaded) {
            stateLayout.showLoadingState();
        } else {
            ptrLayout.autoRefresh();
        }
    }

    @Override
    public void showContent() {
        // The first call switches the state layout to content and sets hasLoaded; later calls only
        // end the pull-to-refresh.
        if (hasLoaded) {
            ptrLayout.refreshComplete();
        } else {
            stateLayout.showContentState();
            hasLoaded = true;
        }
    }

    @Override
    public void loadMore() {
        loadMoreView.startLoading();
    }

    @Override
    public void loadMoreComplete() {
        loadMoreView.completeLoading();
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Code and message are ignored and only the generic error state is shown; a retry goes
        // through the RefreshListener set in initViews.
        stateLayout.showErrorState();
    }

    @Override
    public void showToast(int errorCode, String msg) {
        Toaster.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {
        stateLayout.showEmptyState();
    }

    @Override
    public void finishRefresh() {
        ptrLayout.autoRefresh();
    }

    @Override
    public void showTopicInfo(PkTopicDetail topicInfo, long loadTime) {

        // Reports a page event whose status is one of two fixed values, chosen by whether the
        // topic has ended.
        StatLog.event("detail_pktopic").withCommonParams().put("status", topicInfo.getTopicInfo().isEnded() ? "js" : "jx").commit();

        topicInfoView.bind(topicInfo, loadTime);
        updateCommentsVisibility(topicInfo);
        toolBar.setTitle(topicInfo.getTopicInfo().getTitle());

        // The countdown listener is attached only for an ongoing topic; when it fires, the page
        // auto-refreshes.
        if (topicInfo.getTopicInfo().isOngoing()) {
            topicInfoView.setOnCountDownFinishListener(new PkTopicCountDownListener(this));
        }
    }

    @Override
    public void showTopCommentsSummary(PkTopComment to, PkTopComment oppo) {
        topCommentsView.setComments(to, oppo);
    }

    @Override
    public void updateTopic(final PkTopicDetail info) {
        // The info card is not handed the new detail, only told to refreshState; the visibility of
        // the comments card is recomputed from info.
        topicInfoView.refreshState();
        updateCommentsVisibility(info);
    }

    @Override
    public void showInputIndicator() {
        inputIndicator.setVisibility(View.VISIBLE);
        // Each call posts another hide task, so repeated calls each hide the indicator
        // JOIN_HINT_DELAY_MS after they were made.
        inputIndicator.postDelayed(new HideBannerTask(this), JOIN_HINT_DELAY_MS);
    }

    private void updateCommentsVisibility(PkTopicDetail topicInfo) {
        if (topicInfo.getTopicInfo().hasComments()) {
            topCommentsView.showContainer();
        } else {
            topCommentsView.hideContainer();
        }
    }

/* =========================== ↓↓↓ PK Comment相关接口 ↓↓↓ ===========================*/

    @Override
    public long getTopicId() {
        // The id is read lazily and cached. Because 0 also means not cached, a missing key (read
        // as 0) is looked up again on every call.
        if (topicId == 0) {
            topicId = getArguments().getLong("topicId", 0);
        }

        return topicId;
    }

    @Override
    public void updatePublishState(@android.support.annotation.NonNull PkOptions options) {
        // If the user is logged in, has joined and the topic has not ended, the bar is hidden when
        // they have not commented yet and otherwise shows the already-sent text. Every other case
        // shows the bar, with the ended text for an ended topic and the no-camp text for a running
        // one. Example: logged out, not joined, topic running gives the no-camp text.
        bottomDrawer.setVisibility(View.VISIBLE);
        publishStateLayout.setOnClickListener(null);
        if (options.loggedIn && options.joined && !options.topicEnded) {
            if (!options.commented) {
                publishStateLayout.setVisibility(View.GONE);

            } else {
                publishStateLayout.setVisibility(View.VISIBLE);
                publishStateText.setText(R.string.pk_topic_publish_already_send);
            }
        } else {
            publishStateLayout.setVisibility(View.VISIBLE);
            publishStateText.setText(options.topicEnded ? R.string.pk_topic_publish_end : R.string.pk_topic_publish_without_camp);
        }

        // The bar is clickable only while the topic is running and the user has not joined, e.g.
        // logged in, not joined, topic running.
        if (options.topicEnded || options.joined) {
            publishStateLayout.setOnClickListener(null);
        } else {
            publishStateLayout.setOnClickListener(new ReplyClickListener(this));
        }
    }

    /**
     * 初始化评论发送框
     */
    public void initPublishWindow() {
        // Must run before setupAdapter. The publish window is inflated without a parent and given
        // the page content as its snapshot; the fragment acts as both the comment listener and the
        // comment host.
        commentAdapter = new CommentViewImpl();

        PublishWindow publishWindow = (PublishWindow) LayoutInflater.from(getContext()).inflate(R.layout.comments_layout_publish_window, null,
                false);
        publishWindow.setSnapshot(findViewById(R.id.pk_topic_detail_content));
        publishWindow.bindHost(getPageHost());
        publishWindow.setOnCommentPublishWindowListener(new CommentSendListener(this));

        commentAdapter.setPublishWindow(publishWindow);
        commentAdapter.setStateView(new DefaultStateView());
        commentAdapter.setCommentListener(this);
        commentAdapter.setPresenter(commentCallback);
        commentAdapter.setCommentHost(this);
    }

    public CommentView getCommentAdapter() {
        return commentAdapter;
    }

    /**
     * Wraps the empty text in a full-width frame that is added as a list footer, so the adapter
     * must already be set. The text depends on whether buildPublishState reports the topic as
     * ended, and a 200 px bottom padding lifts it. The TextView is returned, not the frame.
     */
    public View createEmptyView() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView emptyView = new TextView(getContext());
        emptyView.setBackgroundColor(getContext().getResources().getColor(android.R.color.white));
        emptyView.setText(presenter.buildPublishState().topicEnded ? R.string.comment_empty : R.string.pk_topic_empty_state_going);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(0, 0, 0, 200);
        emptyView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(emptyView);

        ((RecyclerViewAdapter) recyclerView.getAdapter()).addFooterView(container);

        return emptyView;
    }

    public void scrollToPosition(int position) {
        // Negative positions are ignored instead of being passed to the RecyclerView.
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Registers three view types with their layouts and holders: the hot-comment bar, the ended
     * summary and the PK comment row. The topic info card is added as a header ahead of the
     * top-comments card.
     */
    public void setupAdapter(ListAdapter itemSource) {
        ItemViewHolderFactory viewHolderFactory = new ItemViewHolderFactory(new CommentItemIdProvider(this));
        viewHolderFactory.register(0x65, R.layout.comments_layout_bar_hot, CommentSummaryView.class, new CommentSummaryView.Params(getTopicId(), commentAdapter.getItemActionHandler()));
        viewHolderFactory.register(0x01, R.layout.pk_topic_summary_end, SummaryItemViewHolder.class, null);
        viewHolderFactory.register(0x66, R.layout.pk_topic_comment_item_view, PkCommentItemViewHolder.class, new CommentItemClickHandler(this, commentAdapter.getItemActionHandler()));

        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getContext(), itemSource, viewHolderFactory);
        commentAdapter.setLoadMoreView(LoadMoreView.create(adapter, recyclerView, new TopicLoadMoreListener(this)));
        adapter.addHeader(topicInfoView);
        adapter.addHeader(topCommentsView);

        // loadMoreView keeps the instance with CommentLoadMoreListener, the last one given to
        // commentAdapter; loadMore and loadMoreComplete drive it.
        loadMoreView = LoadMoreView.create(adapter, recyclerView, new CommentLoadMoreListener(this));
        commentAdapter.setLoadMoreView(loadMoreView);
        recyclerView.setAdapter(adapter);
    }

/* =========================== ↑↑↑ PK Comment相关接口 ↑↑↑ ===========================*/

    final void requestRefresh() {
        // Pull-to-refresh reloads with loadData(true), while the initial load from
        // restoreArguments passes false.
        presenter.loadData(true);
    }
}
