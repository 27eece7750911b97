/*
 * Binds one CommentItem to a row made from the item layout plus an action bar built in code, and
 * sends every touch to the ItemClickListener the adapter hands in as the holder's extra. Row taps
 * and long presses go to the listener's own methods, with the adapter and position saved at bind
 * time. Like, dislike and reply taps go to the listener's controller instead. createAnimInfo
 * measures a row on screen for a page opened from it.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.presenter.CommentPublishPresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ngimageloader.export.NGImageView;

/**
 * One comment row: author (where the row has avatar and nickname views), content, and a bar of
 * like, dislike and reply counts that act on the comment. The row's ItemClickListener, registered
 * with its view type, hears row clicks and passes the bar's actions to its controller.
 */
public class CommentItemViewHolder extends BaseViewHolder {

    /**
     * A count whose button matches the user's attitude gets the chosen color; all other counts,
     * and the reply count always, get the normal one.
     */
    private static final int COLOR_NORMAL = 0xff757575;
    private static final int COLOR_CHOSEN = 0xffff5722;

    private NGImageView avatarView;
    private TextView nicknameView;
    private TextView contentView;
    private TextView likeView;
    private TextView dislikeView;
    private TextView replyView;

    /**
     * Saved on each bind, so the click listeners, which are set only once, report the row's
     * current adapter, position and comment.
     */
    private ListAdapter<ListItem> adapter;
    private int position;
    private CommentItem comment;

    public CommentItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View mainView) {
        avatarView = (NGImageView) findViewById(R.id.avatar);
        nicknameView = (TextView) findViewById(R.id.nickname);
        contentView = (TextView) findViewById(R.id.comment_content);

        // The action bar is appended as the last child of the row's root view, which must be a
        // ViewGroup.
        LinearLayout actionBar = new LinearLayout(getContext());
        likeView = addAction(actionBar);
        dislikeView = addAction(actionBar);
        replyView = addAction(actionBar);
        likeView.setId(R.id.comment_like);
        replyView.setId(R.id.comment_reply);
        ((ViewGroup) mainView).addView(actionBar);

        mainView.setOnClickListener(new RowClickListener());
        mainView.setOnLongClickListener(new RowLongClickListener());
        likeView.setOnClickListener(new ActionClickListener(CommentConstants.ACTION_LIKE));
        dislikeView.setOnClickListener(new ActionClickListener(CommentConstants.ACTION_DISLIKE));
        replyView.setOnClickListener(new ReplyClickListener());
    }

    private TextView addAction(LinearLayout actionBar) {
        TextView action = new TextView(getContext());
        // Six density-independent pixels: at a density of 2.0 this is 12 pixels on every side.
        int padding = (int) (6 * getContext().getResources().getDisplayMetrics().density);
        action.setPadding(padding, padding, padding, padding);
        actionBar.addView(action);
        return action;
    }

    @Override
    public void bindAdapterItem(ListAdapter<ListItem> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        super.bindAdapterItem(adapter, position);
    }

    @Override
    public void bindData(Object data) {
        bindComment((CommentItem) data);
    }

    public void bindComment(CommentItem comment) {
        this.comment = comment;
        if (comment.getUser() != null) {
            // The avatar, nickname and content views may be missing from the layout, so each is
            // checked; the action views are made in code and always exist.
            if (avatarView != null) {
                avatarView.setImageURL(comment.getUser().getAvatarUrl());
            }
            if (nicknameView != null) {
                nicknameView.setText(comment.getUser().getName());
            }
        }
        if (contentView != null) {
            contentView.setText(comment.getContent());
        }
        // Example: with ATTITUDE_LIKE, 5 likes and 2 dislikes, the like label shows its word and 5
        // in the chosen color, and the dislike label shows its word and 2 in the normal color.
        int attitude = comment.getUserAttitude();
        likeView.setText("赞 " + comment.getLikeCount());
        likeView.setTextColor(attitude == CommentConstants.ATTITUDE_LIKE ? COLOR_CHOSEN : COLOR_NORMAL);
        dislikeView.setText("踩 " + comment.getUnlikeCount());
        dislikeView.setTextColor(attitude == CommentConstants.ATTITUDE_DISLIKE ? COLOR_CHOSEN : COLOR_NORMAL);
        replyView.setText("回复 " + comment.getReplyCount());
        replyView.setTextColor(COLOR_NORMAL);
    }

    private ItemClickListener getListener() {
        // The extra registered with the row's type must be an ItemClickListener, or every tap
        // throws ClassCastException.
        return (ItemClickListener) getExtra();
    }

    private class RowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getListener().onItemClick(v, adapter, position, comment);
        }
    }

    private class RowLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            return getListener().onItemLongClick(v, adapter, position, comment);
        }
    }

    private class ActionClickListener implements View.OnClickListener {
        private final int action;

        ActionClickListener(int action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            // The action fixed at setup, ACTION_LIKE or ACTION_DISLIKE, goes to the controller
            // together with the bound comment.
            getListener().controller.performAction(action, comment);
        }
    }

    private class ReplyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getListener().controller.reply(comment);
        }
    }

    /**
     * Hears the clicks on a comment row. The controller takes the row's likes and replies.
     */
    public abstract static class ItemClickListener {

        /**
         * Takes the likes, dislikes and replies from the bar, and subclasses may also use it for
         * row taps.
         */
        protected final CommentPublishPresenter controller;

        public ItemClickListener(CommentPublishPresenter controller) {
            this.controller = controller;
        }

        public abstract void onItemClick(View view, ListAdapter adapter, int position, CommentItem item);

        /**
         * Returns true when the long click was used.
         */
        public boolean onItemLongClick(View view, ListAdapter adapter, int position, CommentItem item) {
            // False by default, so Android treats the long press as not handled.
            return false;
        }

        /**
         * Where a page opened from this row starts its animation: the row's place in the window
         * and the row's avatar, showing imageUrl. Null without a row view.
         */
        public AnimInfo createAnimInfo(View view, String imageUrl) {
            // A row with no avatar view gets only its own place measured, and the image position
            // and size stay unset. Example: a row at window y 300 that is 120 high gives viewTop
            // 300 and viewBottom 420.
            if (view == null) {
                return null;
            }
            AnimInfo animInfo = new AnimInfo();
            animInfo.imageUrl = imageUrl;
            View avatar = view.findViewById(R.id.avatar);
            if (avatar != null) {
                int[] avatarLocation = new int[2];
                avatar.getLocationInWindow(avatarLocation);
                animInfo.imagePosition = new Point(avatarLocation[0], avatarLocation[1]);
                animInfo.imageWidth = avatar.getWidth();
                animInfo.imageHeight = avatar.getHeight();
            }
            int[] location = new int[2];
            view.getLocationInWindow(location);
            animInfo.viewTop = location[1];
            animInfo.viewBottom = location[1] + view.getHeight();
            return animInfo;
        }
    }
}
