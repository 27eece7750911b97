/*
 * Opens the detail page of a tapped post in the list. It passes along an animation built from the
 * tapped row and the author's avatar.
 */
package com.ct.rantu.sns.home.hotcomment;

import android.text.TextUtils;
import android.view.View;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.review.ReviewNavigator;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

/*************************************
 * 作用：点击帖子时打开帖子详情
 *************************************/
class HotCommentItemClickListener extends CommentItemViewHolder.ItemClickListener {
    final HotCommentListView host;

    /**
     * The publish presenter goes to the base click listener; this class itself keeps only the list
     * view.
     */
    HotCommentItemClickListener(HotCommentListView hotCommentListView, CommentPublishPresenter publishPresenter) {
        super(publishPresenter);
        host = hotCommentListView;
    }

    @Override
    public void onItemClick(View view, ListAdapter listAdapter, int index, CommentItem item) {
        // When the item has no user, an empty avatar URL is passed.
        AnimInfo animInfo = super.createAnimInfo(view,item.getUser() != null ? item.getUser().getAvatarUrl() : "");
        // Nothing opens when the item has no id or no animation info could be built. The cast on
        // the next line needs every clicked item to be a CommunityReview.
        if(!TextUtils.isEmpty(item.getId()) && animInfo != null) {
            ReviewNavigator.openReviewDetail(((CommunityReview)item).getTargetId(), item.getId(), animInfo,"jqrp");
        }
    }
}
