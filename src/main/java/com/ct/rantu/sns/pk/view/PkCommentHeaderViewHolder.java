/*
 * View holder for the comment shown at the head of its own page; it extends the shared comment row
 * with a camp badge.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ngimageloader.export.NGImageView;

/**
 * The comment's own row on its page: the base comment row with the camp icon of its author, red
 * for camp type 1 and blue otherwise, as in the topic's list.
 */
public class PkCommentHeaderViewHolder extends CommentItemViewHolder {

    private NGImageView campIcon;

    public PkCommentHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        campIcon = (NGImageView) findViewById(R.id.camp_icon);
    }

    @Override
    public void bindComment(CommentItem comment) {
        super.bindComment(comment);
        // The cast requires the bound item to be a PkComment.
        PkComment pkComment = (PkComment) comment;
        // Anything other than a camp with campType 1 is blue, including a user with no camp:
        // campType 2 and a null camp both give the blue icon.
        boolean red = pkComment.getUserCamp() != null && pkComment.getUserCamp().realmGet$campType() == 1;
        campIcon.setImageResource(red ? R.drawable.pk_commentlist_redteam : R.drawable.pk_commentlist_blueteam);
    }
}
