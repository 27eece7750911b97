/*
 * Binds a comment row in the PK comment list, adding a rank badge and a camp icon to the base
 * comment layout that the superclass binds first. The badge shows only under sort type 3: ranks up
 * to RANK_LIMIT get an image, and higher ranks get formatted text.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.sns.pk.model.PkCommentDetailModel;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ngimageloader.export.NGImageView;

public class PkCommentItemViewHolder extends CommentItemViewHolder {

    /**
     * Highest order number drawn as an image badge instead of text.
     */
    private static final int RANK_LIMIT = 3;

    private NGImageView campIcon;
    private TextView orderText;

    public PkCommentItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View mainView) {
        super.initViews(mainView);
        campIcon = (NGImageView) findViewById(R.id.camp_icon);
        orderText = (TextView) findViewById(R.id.order_txt);
    }

    @Override
    public void bindComment(CommentItem comment) {
        super.bindComment(comment);

        // The item must be a PkComment; any other CommentItem fails this cast.
        PkComment pkComment = (PkComment) comment;

        if (PkCommentDetailModel.getStatsHolder().getSortType() != 3) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout while it is hidden.
            orderText.setVisibility(View.INVISIBLE);
        } else {
            orderText.setVisibility(View.VISIBLE);
            if (pkComment.getOrderNumber() <= RANK_LIMIT) {
                // The default covers order 1 and any value at or below the limit other than 2 or
                // 3, such as 0.
                int rs = R.drawable.ic_list_no_1;
                switch (pkComment.getOrderNumber()) {
                    case 2:
                        rs = R.drawable.ic_list_no_2;
                        break;

                    case 3:
                        rs = R.drawable.ic_list_no_3;
                        break;
                }
                // Text is cleared so only the drawable shows. The else branch does the reverse,
                // clearing the background before writing text, because a reused row may hold
                // either.
                orderText.setText(null);
                orderText.setBackgroundResource(rs);
            } else {
                orderText.setBackgroundDrawable(null);
                // For order 7, the prefix string is formatted with 7 as its argument.
                orderText.setText(getContext().getResources().getString(R.string.pk_topic_order_num_prefix, pkComment.getOrderNumber()));
            }
        }
        int campIconId;
        // A missing camp and any campType other than 1 both fall back to the blue icon.
        if (pkComment.getUserCamp() == null) {
            // 蓝军
            campIconId = R.drawable.pk_commentlist_blueteam;
        } else {
            // 1: 红方
            if (pkComment.getUserCamp().realmGet$campType() == 1) {
                campIconId = R.drawable.pk_commentlist_redteam;
            } else {
                campIconId = R.drawable.pk_commentlist_blueteam;
            }
        }

        campIcon.setImageResource(campIconId);
    }

    @Override
    public void bindAdapterItem(ListAdapter<ListItem> adapter, int position) {
        super.bindAdapterItem(adapter, position);

    }

    public void bindData(Object data) {
        CommentItem commentItem = (CommentItem) data;
        bindComment(commentItem);
    }

}
