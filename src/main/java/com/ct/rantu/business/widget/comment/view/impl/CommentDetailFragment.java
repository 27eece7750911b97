/*
 * Builds a comment's page in code inside the layout's content container, wires the list's two row
 * types to the presenter, and forwards the presenter's calls to the state layout, the inline
 * publish window and the load-more row. The presenter must call bindData before initViews, because
 * the adapter is built on the rows held at that moment. Clicks, long presses, retries, sends and
 * scrolling to the end all go to the BaseCommentPresenter, which answers back through the
 * CommentDetailView methods.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aligame.uikit.widget.toast.Toaster;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.widget.comment.model.impl.CommentListModelImpl;
import com.ct.rantu.business.widget.comment.model.impl.ReplyListModelImpl;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.business.widget.comment.presenter.base.BaseCommentPresenter;
import com.ct.rantu.business.widget.comment.view.CommentDetailView;
import com.ct.rantu.business.widget.comment.view.PublishWindowView;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerViewAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.view.state.StateView;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;

/**
 * The page of one comment, whose id comes in the arguments under ReviewExtras.KEY_COMMENT_ID:
 * the comment, its replies below (more on scrolling to the end) and an input at the bottom.
 * Tapping a reply answers it, and a long press on one's own comment or reply deletes it. The
 * subclass makes a BaseCommentPresenter.
 */
public abstract class CommentDetailFragment extends SimpleFragment implements CommentDetailView {

    /**
     * The layout's state switcher around the content container; the loading, content and error
     * states go through it, and its retry reloads the comment.
     */
    private AGStateLayout stateLayout;
    private PublishWindow publishWindow;
    /**
     * Wraps the list's adapter, asks for more replies at the end of the list, and is told through
     * loadMoreComplete that a page is done.
     */
    private LoadMoreView loadMoreView;
    /**
     * The presenter's row list from bindData; the adapter built in initViews shows this same
     * object.
     */
    private ListAdapter rows;

    @Override
    public int getLayoutId() {
        return R.layout.home_module_item_layout;
    }

    /**
     * The base fragment's presenter field, cast; the subclass must make a BaseCommentPresenter or
     * every call here throws ClassCastException.
     */
    BaseCommentPresenter getCommentPresenter() {
        return (BaseCommentPresenter) presenter;
    }

    /**
     * Read from the arguments on every load and every retry, so both ask for the same comment.
     */
    public String getCommentId() {
        return getArguments().getString(ReviewExtras.KEY_COMMENT_ID);
    }

    /**
     * Builds the page in the layout's content container and starts loading the comment.
     */
    @Override
    public void initViews() {
        ViewGroup contentContainer = (ViewGroup) findViewById(R.id.contentContainer);
        // The content container's direct parent must be an AGStateLayout. Both heights are forced
        // to match the parent so that the list fills the page instead of wrapping its rows.
        stateLayout = (AGStateLayout) contentContainer.getParent();
        stateLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        stateLayout.setOnRetryListener(new RetryListener());

        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setId(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A height of zero with a weight of one gives the list all the space that the publish
        // window leaves below it.
        page.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The window is added to the page here, so it already has a parent, and its show only
        // makes it visible and focuses it instead of laying it over another view.
        publishWindow = new PublishWindow(getContext());
        publishWindow.setOnCommentPublishWindowListener(new SendListener());
        page.addView(publishWindow);

        // Both row types use the same item layout. Comment rows get the CommentClickListener as
        // their extra, and reply rows get the presenter itself, which ReplyViewHolder casts back.
        ItemViewHolderFactory<ListItem> factory = new ItemViewHolderFactory<>(new RowTypeResolver());
        factory.register(CommentListModelImpl.TYPE_COMMENT, R.layout.pk_topic_comment_item_view, getCommentViewHolderClass(),
                new CommentClickListener(getCommentPresenter()));
        factory.register(ReplyListModelImpl.TYPE_REPLY, R.layout.pk_topic_comment_item_view, ReplyViewHolder.class, getCommentPresenter());
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getContext(), rows, factory);
        // Scrolling to the end calls ReplyLoadMoreListener, and the loading row stays until
        // loadMoreComplete.
        loadMoreView = LoadMoreView.create(adapter, recyclerView, new ReplyLoadMoreListener());
        recyclerView.setAdapter(adapter);

        // Loading starts only once every view exists, because the presenter answers through
        // showLoading, showContent and showError, which use stateLayout.
        getCommentPresenter().loadComment(getCommentId());
    }

    /**
     * The holder of the comment's own row; a page may show more of its comment there.
     */
    protected Class<? extends CommentItemViewHolder> getCommentViewHolderClass() {
        return CommentItemViewHolder.class;
    }

    @Override
    public void bindData(ListAdapter rows) {
        // Only keeps the reference; the rows reach the list when initViews builds the adapter, so
        // this call has to come first.
        this.rows = rows;
    }

    @Override
    public void showLoading() {
        stateLayout.showLoadingState();
    }

    @Override
    public void showContent() {
        stateLayout.showContentState();
    }

    @Override
    public void showError(String message) {
        stateLayout.showErrorState();
        // A null message shows the error state with no toast.
        if (message != null) {
            Toaster.showText(message);
        }
    }

    @Override
    public void replyTo(String replyToName) {
        // Null becomes an empty name, so the window still takes the focus and opens the keyboard;
        // show(null) would only make it visible.
        publishWindow.show(replyToName != null ? replyToName : "");
    }

    @Override
    public void loadMoreComplete() {
        loadMoreView.completeLoading();
    }

    @Override
    public void leave() {
        goBack();
    }

    /**
     * The logged-in check comes first, so a logged-out user owns nothing, whatever getUcid
     * returns.
     */
    static boolean isOwn(long ucid) {
        return AccountManager.isLoggedIn() && ucid == AccountManager.getUcid();
    }

    /**
     * The comment row shows ListItems; their view type decides the holder.
     */
    private static class RowTypeResolver implements ItemViewHolderFactory.ItemTypeResolver<ListItem> {
        @Override
        public int getItemType(ListAdapter<ListItem> adapter, int position) {
            // Each row's own item type, TYPE_COMMENT or TYPE_REPLY, picks the holder registered
            // for it.
            return adapter.getItem(position).getItemType();
        }
    }

    private class RetryListener implements StateView.OnRetryListener {
        @Override
        public void onRetry() {
            getCommentPresenter().loadComment(getCommentId());
        }
    }

    private class SendListener implements PublishWindowView.OnCommentPublishWindowListener {
        @Override
        public void onPublish(String content) {
            getCommentPresenter().postComment(content);
        }
    }

    private class ReplyLoadMoreListener extends LoadMoreListener {
        @Override
        public void onLoadMore() {
            // The presenter is passed null here, and it ends the wait through loadMoreComplete
            // whether the page loads or fails.
            getCommentPresenter().loadMore(null);
        }
    }

    /**
     * Tapping the comment answers it; a long press on one's own comment deletes it.
     */
    private static class CommentClickListener extends CommentItemViewHolder.ItemClickListener {
        private final BaseCommentPresenter presenter;

        CommentClickListener(BaseCommentPresenter presenter) {
            // The presenter is also the row's controller, so the like, dislike and reply buttons
            // reach it through the base class.
            super(presenter);
            this.presenter = presenter;
        }

        @Override
        public void onItemClick(View view, ListAdapter adapter, int position, CommentItem item) {
            // Tapping the comment opens the input addressed to its author, the same as the row's
            // reply button.
            controller.reply(item);
        }

        @Override
        public boolean onItemLongClick(View view, ListAdapter adapter, int position, CommentItem item) {
            // Returning false leaves the long press unused when the author is unknown or is
            // someone else.
            if (item.getUser() == null || !isOwn(item.getUser().getUcid())) {
                return false;
            }
            // No item is passed here; deleteComment is called without the row's data.
            presenter.deleteComment();
            return true;
        }
    }

    /**
     * One reply: "author: text", or "author reply target: text". Tapping it answers it; a long
     * press on one's own reply deletes it.
     */
    public static class ReplyViewHolder extends BaseViewHolder {
        private TextView contentView;
        /**
         * The reply bound last; the listeners set once in initViews read it, so they act on the
         * row's current reply.
         */
        private ReplyItem reply;

        public ReplyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            contentView = (TextView) findViewById(R.id.comment_content);
            // The author's name is part of the reply's text.
            findViewById(R.id.nickname).setVisibility(View.GONE);
            // The holder's extra is the presenter that was registered with TYPE_REPLY.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseCommentPresenter) getExtra()).replyTo(reply);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (reply.getUser() == null || !isOwn(reply.getUser().getUcid())) {
                        return false;
                    }
                    ((BaseCommentPresenter) getExtra()).deleteReply(reply);
                    return true;
                }
            });
        }

        @Override
        public void bindData(Object data) {
            // Example: author A answering B with text t reads A, the reply word, B, a full-width
            // colon and t; with no target it reads A, the colon and t.
            reply = (ReplyItem) data;
            StringBuilder text = new StringBuilder();
            // A user the app has not been told about yet (say, one's own new reply) has no name.
            if (reply.getUser() != null && reply.getUser().getName() != null) {
                text.append(reply.getUser().getName());
            }
            // A reply-to user whose ucid is zero or less counts as no target, so a reply straight
            // to the comment shows no second name.
            if (reply.getReplyToUser() != null && reply.getReplyToUser().getUcid() > 0) {
                text.append(" 回复 ").append(reply.getReplyToUser().getName());
            }
            // When the author has no name, the line starts at the colon.
            text.append("：").append(reply.getContent());
            contentView.setText(text);
        }
    }
}
