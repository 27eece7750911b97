/*
 * Shows the comment detail page of a PK topic by reusing the shared comment detail screen, with
 * its own presenter and comment row view holder swapped in. Topic id, source tag and the
 * topic-ended flag are read from the fragment arguments on every call, so the fragment must be
 * created with those arguments before the presenter asks for them. createPresenter passes the
 * fragment itself to PkCommentDetailPresenter as its PkTopicHost, which is how the presenter
 * learns the topic id and whether publishing is blocked.
 */
package com.ct.rantu.sns.pk.fragment;

import android.content.Context;

import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.widget.comment.view.impl.CommentDetailFragment;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.sns.home.pk.Presenter;
import com.ct.rantu.platformadapter.gundam.PageTagAnnotation;
import com.ct.rantu.sns.pk.view.PkCommentHeaderViewHolder;

@PageTagAnnotation("htplxq")
public class PkCommentDetailFragment extends CommentDetailFragment implements PkTopicContract.PkTopicHost {
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Assigns the new presenter to the inherited presenter field as well as returning it, so the
     * superclass and the caller hold the same instance.
     */
    public Presenter createPresenter() {
        PkCommentDetailPresenter commentPresenter = new PkCommentDetailPresenter(this);
        presenter = commentPresenter;
        return commentPresenter;
    }

    @Override
    protected Class<? extends CommentItemViewHolder> getCommentViewHolderClass() {
        return PkCommentHeaderViewHolder.class;
    }

    /**
     * Missing keys fall back to the Bundle defaults: 0 for the id, null for the tag and false for
     * the ended flag, so a missing flag leaves publishing open.
     */
    @Override
    public long getTopicId() {
        return getArguments().getLong("topicId");
    }

    @Override
    public String getSourceTag() {
        return getArguments().getString(ReviewExtras.SOURCE_TAG);
    }

    @Override
    public boolean isTopicEnd() {
        return getArguments().getBoolean("isTopicEnd");
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }
}
