/*
 * Opens the comment detail page when a comment in the topic list is tapped. The tapped view and
 * the author's avatar url build an animation info. The page starts only when the fragment has a
 * positive topic id, the comment has a non-empty id and the animation info exists. It then gets a
 * bundle with the topic id, the comment id, the animation info and an isTopicEnd flag.
 */
package com.ct.rantu.sns.pk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;

class CommentItemClickHandler extends CommentItemViewHolder.ItemClickListener {
    final PkTopicDetailFragment owner;

    CommentItemClickHandler(PkTopicDetailFragment fragment, CommentPublishPresenter cStyle) {
        super(cStyle);
        this.owner = fragment;
    }

    @Override
    public void onItemClick(View view, ListAdapter adp, int pos, CommentItem item) {
        // The author's avatar url goes to the animation info; empty for a comment without a user.
        String owner = item.getUser() != null ? item.getUser().getAvatarUrl() : "";
        AnimInfo animInfo = createAnimInfo(view, owner);
        // A topic id of zero or less, an empty comment id or a null animation info makes the tap
        // do nothing.
        if (this.owner.getTopicId() > 0L && !TextUtils.isEmpty(item.getId()) && animInfo != null) {
            // isTopicEnd is taken from the comment callback's highlighted flag, so the detail page
            // treats the topic as ended exactly when that flag is set.
            Bundle args = new BundleBuilder().putLong("topicId", this.owner.getTopicId())
                    .putString(ReviewExtras.KEY_COMMENT_ID, item.getId())
                    .putParcelable(ReviewExtras.KEY_ANIM_INFO, animInfo)
                    .putBoolean("isTopicEnd", this.owner.commentCallback.isHighlighted()).build();
            FrameworkFacade.getInstance().getEnvironment().startFragment(PkCommentDetailFragment.class.getName(), args, false, 3);
        }
    }
}
