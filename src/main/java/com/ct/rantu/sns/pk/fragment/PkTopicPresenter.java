/*
 * Drives the comment list of a PK topic page. initModel builds the model from the view's topic id,
 * so the view must be attached first, and installs a one-row header source. A state holder in the
 * model carries the highlighted (topic ended) flag, the join state and the camp type. Replies and
 * actions check that flag and show a toast instead of running. Post, action and list results are
 * wrapped so an optional listener hears about loaded lists, posted comments and dismissal on
 * errors.
 */
package com.ct.rantu.sns.pk.fragment;

import rx.Observable;
import rx.Subscriber;

import com.aligame.uikit.widget.toast.Toaster;
import com.baymax.commonlibrary.util.EnvUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.impl.CommentListModelImpl;
import com.ct.rantu.business.widget.comment.presenter.base.CommentListPresenter;
import com.ct.rantu.business.widget.comment.presenter.base.CommentPresenter;
import com.ct.rantu.sns.pk.model.PkCommentDetailModel;
import com.ct.rantu.sns.pk.model.pojo.PkOptions;
import com.ct.rantu.sns.pk.view.PkItemState;

import java.util.List;

public class PkTopicPresenter extends CommentListPresenter<PkTopicContract.PkTopicPageView, PkCommentDetailModel>
        implements PkTopicContract.PkTopicPresenterView {

    public static final int DEFAULT_STATE = 1;
    /**
     * Optional; every use checks it for null, so no listener is required.
     */
    PkTopicListener listener;

    @Override
    public void setListener(PkTopicListener listener) {
        this.listener = listener;
    }

    public interface PkTopicListener {
        void onListLoaded();

        void onCommentSelected();

        void onDismiss();
    }

    public void initModel() {
        setModel(new PkCommentDetailModel(((PkTopicContract.PkTopicPageView) view).getTopicId(), EnvUtil.current()));
        // The header source reads this model's state holder, so the model must be set before the
        // header is drawn.
        setHeaderDataSource(new TopicAdapterSource(this));
    }

    public void clearTopicData() {
        ((PkCommentDetailModel) model).unregister();
    }


    /**
     * 是否参与过
     */
    @Override
    public boolean hasOwnComment() {
        return ((PkCommentDetailModel) model).hasOwnComment();
    }

    /**
     * 重写评论list加载回调，加载后通知监听者
     */
    @Override
    protected Observable<List<CommentItem>> loadCommentList(int requestType, Observable<List<CommentItem>> callback) {
        // doOnNext runs ListLoadedListener on each emitted page before downstream subscribers
        // receive it.
        return super.loadCommentList(requestType, callback).doOnNext(new ListLoadedListener(this));
    }

    /**
     * observeOn moves delivery to the Android main thread, because TopicInfoSubscriber writes the
     * count into the state holder and notifies the list.
     */
    @Override
    public void refreshCommentCount() {
        ((PkCommentDetailModel) model).getCommentCount().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TopicInfoSubscriber(this));
    }

    @Override
    public void updatePublishState(PkOptions options) {
        PkCommentDetailModel model = (PkCommentDetailModel) this.model;
        PkItemState statHolder = (PkItemState) model.getStatsHolder();
        // topicEnded is stored as highlighted. This blocks replies and actions and changes
        // the header item type; only the first row is redrawn.
        statHolder.highlighted = options.topicEnded;
        statHolder.campType = options.campType;

        ((CommentListModelImpl) commentModule).getCommentList().notifyItemRangeChanged(0, 1);
    }

    /**
     * Maps the state to a join code: 3 when the topic has ended, otherwise the holder's join state
     * if it is positive, else 2. For example, not highlighted with join state 0 gives 2.
     */
    public int getJoinState() {
        PkCommentDetailModel model = (PkCommentDetailModel) this.model;
        PkItemState statHolder = (PkItemState) model.getStatsHolder();
        if (statHolder.highlighted) {
            return 3;
        }
        if (statHolder.getJoinState() > 0)
            return statHolder.getJoinState();
        return 2;
    }

    @Override
    public boolean isHighlighted() {
        PkCommentDetailModel model = (PkCommentDetailModel) this.model;
        PkItemState statHolder = (PkItemState) model.getStatsHolder();
        return statHolder.highlighted;
    }


    @Override
    public void replyComment(CommentItem paramCommentItem) {
        runIfTopicOpen(new ReplyCommentTask(this, paramCommentItem));
    }

    @Override
    public void postComment(String paramString) {
        // Unlike replies and actions, posting is not passed through runIfTopicOpen.
        submitComment(paramString, new CommentSelectListener(this));
    }

    @Override
    public void performAction(@CommentConstants.ActionType int paramInt, CommentItem paramCommentItem) {
        runIfTopicOpen(new CommentActionTask(this, paramInt, paramCommentItem));
    }

    @Override
    protected void submitComment(String paramString, CommentPresenter.PostCommentSubscriber subscriber) {
        // Every post, including postComment's, is wrapped in CommentActionSubscriber, so failures
        // reach handleError.
        super.submitComment(paramString, new CommentActionSubscriber(this, subscriber));
    }

    @Override
    protected void executeAction(@CommentConstants.ActionType int paramInt, CommentItem paramCommentItem, Subscriber<Integer> paramsubscriber) {
        // Action results are wrapped the same way, through CommentCountSubscriber.
        super.executeAction(paramInt, paramCommentItem, new CommentCountSubscriber(this, paramsubscriber));
    }

    // 话题结束时提示，不再执行
    private void runIfTopicOpen(Runnable paramRunnable) {
        PkCommentDetailModel model = (PkCommentDetailModel) this.model;
        PkItemState stats = (PkItemState) model.getStatsHolder();
        if (stats.highlighted) {
            Toaster.showText(((PkTopicContract.PkTopicPageView) this.view).getContext().getResources().getString(R.string.pk_topic_publish_end_toast));
            return;
        }
        paramRunnable.run();
    }

    void handleError(Throwable paramThrowable) {
        // Uses PkTopicDetailPresenter's static handler, with a task that tells the listener to
        // dismiss.
        PkTopicDetailPresenter.handleError(paramThrowable, new ListenerDismissTask(this));
    }

}
