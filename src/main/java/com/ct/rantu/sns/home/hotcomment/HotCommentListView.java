/*
 * Shows the hot post list in a RecyclerView, and also acts as that list's comment view,
 * publish-controller host and state source. Setup runs in order: initListView sets the layout,
 * initPublishWindow builds the publish controller, and then bindData creates the adapter, row
 * factory and load-more view. bindData must come last because it reads the controller's publish
 * presenter and hands the controller the load-more view. createEmptyView needs the adapter that
 * bindData sets. State changes go only to a registered state change listener; with none set, the
 * show methods do nothing.
 */
package com.ct.rantu.sns.home.hotcomment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.view.CommentPublishController;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.business.widget.comment.view.PublishWindowView;
import com.ct.rantu.business.widget.comment.view.impl.CommentPublishControllerImpl;
import com.ct.rantu.business.widget.comment.view.impl.PublishWindow;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerViewAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.mvp.template.view.state.ViewStateInfo;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.sns.home.ModuleView;
import com.ct.rantu.sns.home.hotcomment.widget.HotCommentItemViewHolder;

public class HotCommentListView extends ModuleView<HotCommentPresenter> implements CommentView, CommentPublishController.Host, HotCommentContract.ViewContract {

    /**
     * Package-visible so the publish listener can reach the controller's publish presenter. It is
     * null until initPublishWindow runs.
     */
    CommentPublishControllerImpl publishWindow;
    private RecyclerView listView;
    private RecyclerViewAdapter adapter;
    /**
     * Set through setOnStateChangeListener; each show method checks it for null before reporting.
     */
    private StateView.StateChangeListener stateListener;

    public HotCommentListView(Context context, RecyclerView rootView) {
        super(context, rootView);
    }

    /*************************************
     * 作用：初始化列表
     *************************************/
    public void initListView(){
        // Casts the root view to RecyclerView; the constructor takes a RecyclerView as the root
        // view.
        listView = (RecyclerView) getRootView();
        listView .setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setItemAnimator(null);//解决item刷新闪动的问题
    }

    /**
     * Null until bindData has built the adapter.
     */
    public RecyclerViewAdapter getAdapter(){
        return adapter;
    }

    /*************************************
     * 作用：初始化发布评论窗口
     *************************************/
    public void initPublishWindow(){
        // The layout's root must be a PublishWindow for this cast to hold. It is inflated without
        // a parent, so it is not attached to any view here.
        PublishWindow view = (PublishWindow) LayoutInflater.from(getContext()).inflate(R.layout.community_comment_publish_window,null,false);
        //创建发布窗口的控制类
        publishWindow = new CommentPublishControllerImpl();
        PublishWindowView publishWindowView = view;
        //添加监听
        publishWindowView.setOnCommentPublishWindowListener(new CommentPublishListener(this));
        //设置绑定的view
        publishWindow.setWindowView(publishWindowView);
        //传入StateView,控制布局的展示
        publishWindow.setStateView(this);
        //传入当前的view层（即当前类）控制发布窗口的展示
        publishWindow.setHost(this);
        //传入当前的Presenter，控制具体的发布行为
        publishWindow.setPresenter(getPresenter());
        //传入评论列表view
        publishWindow.setCommentView(this);
    }

    /*************************************
     * 作用：返回发布窗口的控制类
     *************************************/
    public CommentPublishController getPublishWindow(){
        return publishWindow;
    }


    @Override
    public void refresh() {

    }

    @Override
    public HotCommentPresenter createPresenter() {
        return new HotCommentPresenter();
    }

    /*************************************
     * 作用：创建没有数据的view
     *************************************/
    public View createEmptyView(){
        // The empty view sits in a frame sized like a RecyclerView row: full width and wrap
        // height, with 100 px of vertical padding around the centred text.
        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        TextView emptyView = new TextView(getContext());
        emptyView.setBackgroundColor(getContext().getResources().getColor(android.R.color.white));
        emptyView.setText(R.string.comment_empty);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyView.setPadding(0, 100, 0, 100);
        emptyView.setLayoutParams(new FrameLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        layout.addView(emptyView);

        ((RecyclerViewAdapter)listView.getAdapter()).setEmptyView(layout);

        // The frame becomes the adapter's empty view, while the inner TextView is what gets
        // returned. This needs bindData to have set the list's adapter first, otherwise getAdapter
        // gives null.
        return emptyView;
    }


    /*************************************
     * 作用：滑动到position的位置
     *************************************/
    public void scrollToPosition(int position){
        // Negative positions, such as -1 from a failed lookup, are ignored.
        if(position>=0){
            listView.scrollToPosition(position);
        }
    }

    public void bindData(ListAdapter comments) {
        // Every row resolves to the single comment type. This registration maps that type to the
        // hot post row layout and holder, and routes clicks to HotCommentItemClickListener.
        ItemViewHolderFactory factory = new ItemViewHolderFactory(
                new HotCommentTypeResolver(this));
        factory.register(HotCommentTypeResolver.TYPE_COMMENT, R.layout.home_module_hotcomment_item, HotCommentItemViewHolder.class,new HotCommentItemClickListener(this,publishWindow.getPublishPresenter()));
        // Each call builds a new adapter, which replaces the previous one both in the field and on
        // the list.
        adapter = new RecyclerViewAdapter(getContext(), comments, factory);

        // Reaching the end of the list calls the presenter's loadMore through
        // HotCommentLoadMoreListener. The controller is given this same load-more view.
        LoadMoreView loadMoreView = LoadMoreView.create(adapter, listView, new HotCommentLoadMoreListener(this));
        publishWindow.setLoadMoreView(loadMoreView);


        listView.setAdapter(adapter);
    }


    /*************************************
     * 作用：设置State进入加载状态
     *************************************/
    @Override
    public void showLoading() {
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_LOADING);
        }
    }
    /*************************************
     * 作用：设置State进入空状态
     *************************************/
    @Override
    public void showEmpty() {
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_EMPTY);
        }
    }
    /**
     * The list has comments; the rows themselves are on screen.
     */
    @Override
    public void showContent() {
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_CONTENT);
        }
    }
    /*************************************
     * 作用：设置State进入错误状态
     *************************************/
    @Override
    public void showError() {
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_ERROR);
        }
    }
    /*************************************
     * 作用：设置State进入网络异常状态
     *************************************/
    @Override
    public void showNetworkError() {
        // Network errors report the same error state as showError.
        if (stateListener != null) {
            stateListener.onViewStateChanged(STATE_ERROR);
        }
    }

    @Override
    public int getPlaceholderHeight() {
        return 0;
    }
    @Override
    public void setViewState(int viewState) {

    }
    @Override
    public
    @Nullable
    ViewStateInfo createOverlay(int viewState) {
        return null;
    }
    @Override
    public void setOnRetryListener(StateView.OnRetryListener stateViewOnRetryListener) {

    }
    @Override
    public void setOnStateChangeListener(StateView.StateChangeListener stateChangeListener) {
        // Passing null stops the show methods from reporting any state.
        this.stateListener = stateChangeListener;
    }

}
