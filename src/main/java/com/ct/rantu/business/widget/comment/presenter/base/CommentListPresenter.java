/*
 * Runs a comment list. setModel points CommentListModelImpl at the model, and a CommentView is
 * bound once to its row list. Every page load goes through loadData, which fills in the page size
 * and number before asking the model for the current sort type. The model fills its own list
 * model, and the subscribers only redraw and settle the loading, empty, content or error state and
 * the load-more row. Posts and likes go to the model, come back on the main thread and redraw the
 * rows. The view can be the CommentView itself, or a page attached with setPageView whose widget
 * is bound later through bindView.
 */
package com.ct.rantu.business.widget.comment.presenter.base;

import android.support.annotation.Nullable;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.exception.ErrorHandler;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.data.entity.CommentRequestParams;
import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.business.widget.comment.model.CommentModel;
import com.ct.rantu.business.widget.comment.model.impl.CommentListModelImpl;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.core.PresenterView;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of a comment list: pages of the model's comments of the current sort type, shown
 * below the header rows in a CommentView, with posting and liking.
 */
public abstract class CommentListPresenter<V extends PresenterView, M extends CommentModel> extends BasePresenter<V, M>
        implements CommentPresenter<V> {

    /**
     * Page size asked for when the params leave it open.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Starts on the default sort type, which refreshComments changes. The row list inside is the
     * object bound to the view.
     */
    public final CommentListModelImpl commentModule = new CommentListModelImpl(CommentConstants.ORDER_DEFAULT);

    /**
     * Null until bindView is called. Every view call below is guarded against that.
     */
    private CommentView commentView;
    /**
     * Optional. pageLoaded tells it only when one is set.
     */
    private LoadMoreView loadMoreView;

    @Override
    public void setModel(M model) {
        super.setModel(model);
        // The base class stores the model first, and then the rows follow its list for the current
        // type.
        commentModule.setModel(model);
    }

    /**
     * Rows shown above the comments, such as a sort bar.
     */
    public void setHeaderDataSource(DataSource<ListItem> source) {
        commentModule.setHeaderDataSource(source);
    }

    /**
     * A view that is a CommentView shows the comments itself and is bound at once.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        // Other views are attached without binding, so commentView stays null until bindView is
        // called.
        if (view instanceof CommentView) {
            bindView((CommentView) view);
        }
    }

    /**
     * Attaches a page that builds its own comment widget; it is asked to on the first load, once
     * its views exist.
     */
    public void setPageView(V pageView) {
        // Calls the base attachView directly, skipping this class's override, so the page is not
        // bound here even when it is a CommentView.
        super.attachView(pageView);
    }

    /**
     * Shows the comments in this view.
     */
    public void bindView(CommentView view) {
        commentView = view;
        view.initListView();
        view.initPublishWindow();
        view.bindData(commentModule.getCommentList());
        view.createEmptyView();
    }

    /**
     * The list's load-more row; it is told when a page has loaded.
     */
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /**
     * Loads the first page of the current sort type.
     */
    public void loadComments() {
        refreshComments(true, commentModule.getType(), null);
    }

    /**
     * Switches to the sort type and loads its first page, or the page the params ask for.
     */
    public void refreshComments(boolean refresh, @CommentConstants.OrderType int type, @Nullable RequestParams params) {
        // Only happens for a CommentView attached with setPageView, because attachView would
        // already have bound it. In that case only its publish window is set up.
        if (commentView == null && view instanceof CommentView) {
            ((CommentView) view).initPublishWindow();
        }
        // The rows switch to this type's list before the load, so comments already held for that
        // type appear at once.
        commentModule.setType(type);
        // Offset 0 gives page 1 when the params carry no page. Params of any other kind are
        // replaced by a new CommentRequestParams.
        loadData(refresh, 0, params instanceof CommentRequestParams ? (CommentRequestParams) params : new CommentRequestParams());
    }

    /**
     * Pull to refresh reloads the first page.
     */
    public void loadData(boolean isPullToRefresh) {
        // refresh reloads page 1 with the loading state, whatever the flag says.
        refresh(isPullToRefresh);
    }

    public void refresh(boolean force) {
        // A new CommentRequestParams, so loadData fills in both page and size.
        loadData(true, 0, new CommentRequestParams());
    }

    /**
     * Loads the page the params ask for after the comments shown.
     */
    public void loadData(CommentRequestParams params) {
        // The offset is the number of comments already held, without headers. Example: 20 held
        // with the default size asks for page 3.
        loadData(false, commentModule.getCommentList().getRowCount(), params);
    }

    /**
     * Loads one page. offset is the number of comments before it, which gives the page number
     * when the params carry none; pages are PAGE_SIZE long unless the params say otherwise.
     * refresh shows the loading state first.
     */
    public void loadData(boolean refresh, int offset, CommentRequestParams params) {
        // Writes the page size and page number back into the caller's params. If the same params
        // are passed again, the page from the first call is kept.
        if (params.pageSize <= 0) {
            params.pageSize = PAGE_SIZE;
        }
        if (params.page <= 0) {
            // Example: offset 20 and page size 10 give page 3. Offset 25 also gives page 3,
            // because of integer division.
            params.page = offset / params.pageSize + 1;
        }
        // Only a refresh shows loading. Paging leaves the list on screen.
        if (refresh && commentView != null) {
            commentView.showLoading();
        }
        // The type is read once, so loadCommentList receives the type this request was made for.
        int type = commentModule.getType();
        Observable<List<CommentItem>> source = model.loadComments(type, params);
        // A null source, returned for params the model does not accept, subscribes nothing, so no
        // view state changes afterwards.
        if (source != null) {
            loadCommentList(type, source).subscribe(new PageSubscriber());
        }
    }

    /**
     * The load of one page of comments of requestType, before the list shows it.
     */
    protected Observable<List<CommentItem>> loadCommentList(int requestType, Observable<List<CommentItem>> callback) {
        // Hook for subclasses to wrap or observe the page Observable. The base returns it
        // unchanged.
        return callback;
    }

    /**
     * Null params load the page after the last comment shown.
     */
    public void loadMore(@Nullable RequestParams params) {
        CommentRequestParams request;
        if (params instanceof CommentRequestParams) {
            request = (CommentRequestParams) params;
        } else {
            // Reads the current type's list model, not the row list, so header rows never count. A
            // model must be set.
            List<CommentItem> comments = commentModule.getList(commentModule.getType()).getDataList();
            // The last comment's id is put into the params. With no comments held, the id is null.
            request = new CommentRequestParams(comments.isEmpty() ? null : comments.get(comments.size() - 1).getId());
        }
        // loadData takes the offset from the row count, so the page number is derived unless the
        // params already carry one.
        loadData(request);
    }

    @Override
    public void postComment(String content) {
        // The empty anonymous subclass is needed only because PostCommentSubscriber is abstract.
        submitComment(content, new PostCommentSubscriber(this) {
        });
    }

    protected void submitComment(String content, PostCommentSubscriber subscriber) {
        // The result arrives on the main thread, and the subscriber hands a posted comment to
        // onCommentPosted.
        model.addComment(content).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Publishes the text as a reply to the comment.
     */
    public void postReply(CommentItem comment, String content) {
        // Uses the same subscriber as a post, so a reply also redraws and scrolls to the first
        // comment row.
        model.addReply(comment, content).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostCommentSubscriber(this) {
        });
    }

    /**
     * The model has put the comment into its lists; the list is redrawn from its top.
     */
    @Override
    public void onCommentPosted(CommentItem item) {
        // Full redraw, because the model has changed its lists.
        commentModule.getCommentList().notifyChanged();
        if (commentView != null) {
            // Scrolls to the first comment row, just below the headers. With one header row that
            // is position 1.
            commentView.scrollToPosition(commentModule.getCommentList().getHeaderCount());
        }
    }

    @Override
    public void replyComment(CommentItem item) {
        doReplyComment(item);
    }

    /**
     * Opens the input addressed to the comment's author, whatever the page allows.
     */
    public void doReplyComment(CommentItem item) {
        // Does nothing when no CommentView is bound.
        if (commentView != null) {
            commentView.replyTo(item);
        }
    }

    @Override
    public void performAction(@CommentConstants.ActionType int action, CommentItem item) {
        // doPerformAction sends without the performAction step, so a subclass can override this
        // one alone.
        doPerformAction(action, item);
    }

    /**
     * Likes or dislikes the comment, whatever the page allows. A failure is reported and the row
     * redrawn with the counts the model has put back.
     */
    public void doPerformAction(@CommentConstants.ActionType int action, CommentItem item) {
        executeAction(action, item, new ActionSubscriber());
    }

    protected void executeAction(@CommentConstants.ActionType int action, CommentItem item, Subscriber<Integer> subscriber) {
        // The subscriber is chosen by the caller, and the result arrives on the main thread.
        model.likeComment(item.getId(), action).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Whether the list of the current sort type has comments.
     */
    public boolean hasComments() {
        ListDataModel<CommentItem> comments = commentModule.getList(commentModule.getType());
        // Counts the model's list, so header rows never make the list look non-empty.
        return comments != null && comments.getCount() > 0;
    }

    private void pageLoaded() {
        if (loadMoreView != null) {
            // Ends the load-more row after every page, whether it succeeded or failed.
            loadMoreView.completeLoading();
        }
    }

    /**
     * A page may arrive twice, cached first and then from the network; the empty or content state
     * is shown once both are in.
     */
    private class PageSubscriber extends Subscriber<List<CommentItem>> {
        @Override
        public void onNext(List<CommentItem> comments) {
            // Each arrival causes a full redraw. The view state is settled only in onCompleted.
            commentModule.getCommentList().notifyChanged();
        }

        @Override
        public void onCompleted() {
            pageLoaded();
            // Emptiness is judged from the model's list after every arrival is in.
            if (!hasComments() && commentView != null) {
                commentView.showEmpty();
            } else if (commentView != null) {
                commentView.showContent();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Logged rather than passed to ErrorHandler. The view shows its network error state
            // instead.
            Logger.logException(e);
            pageLoaded();
            if (commentView != null) {
                commentView.showNetworkError();
            }
        }
    }

    private class ActionSubscriber extends Subscriber<Integer> {
        @Override
        public void onNext(Integer result) {
            commentModule.getCommentList().notifyChanged();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handle(e);
            // Redraws after the report, so the row shows the counts the model holds after the
            // failure.
            commentModule.getCommentList().notifyChanged();
        }
    }
}
