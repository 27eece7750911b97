/*
 * Binds one row of the hot-comment list. On top of the base comment binding, it fills the content
 * text and shows the game name as a highlighted span inside a formatted string. A click on that
 * text goes to a HotCommentClickListener. Adapter binding also shows the header container only on
 * the first row.
 */
package com.ct.rantu.sns.home.hotcomment.widget;

import android.view.View;
import android.widget.TextView;

import com.aligame.uikit.util.text.HighlightText;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

/**
 * 热门帖评列表条目
 */
public class HotCommentItemViewHolder extends CommentItemViewHolder {

    public HotCommentItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindComment(CommentItem commentItem) {
        super.bindComment(commentItem);
        // The cast assumes every item bound here is a CommunityReview; any other CommentItem
        // throws ClassCastException.
        CommunityReview review = (CommunityReview) commentItem;
        TextView commentContentTv = (TextView) getItemView().findViewById(R.id.comment_content);
        commentContentTv.setText(review.getContent());

        // Formats the comment_game string with the game name, then colours only the game-name
        // substring with cobalt_6.
        HighlightText span = new HighlightText(getContext(), getContext().getString(R.string.comment_game, review.getGameName()));
        span.setColor(getContext().getResources().getColor(R.color.cobalt_6));
        span.highlight(review.getGameName());

        TextView gameNameTv = (TextView) getItemView().findViewById(R.id.comment_game_name);
        gameNameTv.setText(span.build());

        final int position = review.getPosition();
        // A new listener is created on each bind, so the stored position follows the review now
        // bound to this recycled holder.
        gameNameTv.setOnClickListener(new HotCommentClickListener(this, position));
    }

    @Override
    public void bindAdapterItem(ListAdapter<ListItem> adapter, int position) {
        super.bindAdapterItem(adapter, position);
        View headerContainer = getItemView().findViewById(R.id.hot_comment_item_header);
        // Only position 0 shows the header. GONE on every other row removes its space, so a
        // recycled row does not keep a header.
        headerContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
