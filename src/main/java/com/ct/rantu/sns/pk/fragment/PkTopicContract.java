/*
 * Declares the contract between the PK topic page, its presenters and its host. The VIEW_
 * constants number the page states from loading (1) to network error (5). PkTopicPageView is the
 * comment view that presenters drive with toasts, error pages, topic updates, the input indicator
 * and refresh. PkTopicPresenter reads its topic id to build the comment model. The other three
 * interfaces group, in turn, the calls for loading and joining, the list presenter's publish state
 * and counts, and the host's topic id, tag, end flag and context.
 */
package com.ct.rantu.sns.pk.fragment;

import android.content.Context;
import android.os.Bundle;

import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.libraries.mvp.core.PresenterView;
import com.ct.rantu.sns.pk.model.pojo.PkOptions;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

public interface PkTopicContract {

    int VIEW_LOADING = 1;
    int VIEW_CONTENT = 2;
    int VIEW_EMPTY = 3;
    int VIEW_ERROR = 4;
    int VIEW_NETWORK_ERROR = 5;

    interface PkTopicPageView extends CommentView, PresenterView {

        // 显示Error page
        void showError(int errorCode, String errorMessage);

        void updatePublishState(@android.support.annotation.NonNull PkOptions options);

        /**
         * TopCommentsSubscriber calls this with the first two top comments, and only when at least
         * two arrived and the topic has not ended.
         */
        void showTopCommentsSummary(PkTopComment paramPkTopComment1, PkTopComment paramPkTopComment2);

        // 更新topic
        void updateTopic(PkTopicDetail paramPkTopicDetail);

        // 展示主题详情
        void showTopicInfo(PkTopicDetail detail, long contentViewId);

        void loadMoreComplete();

        // 显示评论input组件
        void showInputIndicator();

        void showToast(int paramInt, String paramString);

        @Override
        void showLoading();

        // 显示List视图
        @Override
        void showContent();

        @Override
        void showEmpty();

        @Override
        void loadMore();

        /**
         * JoinCampSubscriber calls this for API codes 5005004 and 5005005 in place of its local
         * rollback.
         */
        void finishRefresh();

        /**
         * The comment model is built from this id in initModel.
         */
        long getTopicId();
    }

    interface PkTopicModelView {
        void restoreArguments(Bundle arguments);

        void setRouter(PkTopicPresenter presenter);

        void loadData(boolean paramBoolean);

        void onJoinPositive();

        void onJoinOpposite();

        void refreshView();

        PkOptions buildPublishState();
    }

    /**
     * Topic的Presenter视图回调
     */
    interface PkTopicPresenterView {
        void setListener(PkTopicPresenter.PkTopicListener paramPkTopicListener);

        void updatePublishState(PkOptions paramPkOptions);

        boolean hasOwnComment();

        void refreshCommentCount();

        boolean isHighlighted();
    }

    interface PkTopicHost {
        long getTopicId();

        String getSourceTag();

        boolean isTopicEnd();

        Context getHostContext();
    }
}
