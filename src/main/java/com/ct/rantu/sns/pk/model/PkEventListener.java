package com.ct.rantu.sns.pk.model;

import android.text.TextUtils;

import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * Routes bus notifications to the owning model. Each comment event carries a "commentId" in its
 * bundle and is ignored when that id is missing or empty.
 */
class PkEventListener implements NotificationListener {
    final PkCommentDetailModel owner;

    PkEventListener(PkCommentDetailModel owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Notification notification) {
        if ("sns.pk.model.PkCommentDetailModel.addReply".equals(notification.name)) {
            String commentId = null;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new ReplyCountIncrementVisitor(this));
            }

        } else if ("sns.pk.model.PkCommentDetailModel.likeComment".equals(notification.name)) {
            String commentId = null;
            // Without a bundle the like type stays 0.
            int type = 0;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
                type = notification.bundle.getInt("likeType");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new LikeStateVisitor(this, type));
            }
        } else if ("sns.pk.model.PkCommentDetailModel.deleteComment".equals(notification.name)) {
            String commentId = null;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new RemoveItemVisitor(this));
                // A deletion lowers the shared count by one and redraws the adapter at the
                // holder's position, which must be a key in adapters.
                owner.statsHolder.setCount(owner.statsHolder.getCount() - 1);
                owner.adapters.get(owner.statsHolder.getPosition()).notifyChanged();
            }
        } else if ("sns.pk.model.PkCommentDetailModel.deleteReply".equals(notification.name)) {
            String commentId = null;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new ReplyCountDecrementer(this));
            }
        } else if ("user_PROFILE_DETAIL_CHANGE".equals(notification.name)) {
            // The profile event carries the changed UserDetail under "detail"; a null detail is
            // ignored.
            UserDetail userDetail = notification.bundle.getParcelable("detail");
            if (userDetail != null) {
                owner.updateUserInfo(userDetail);
            }
        }
    }
}
