/*
 * Routes bus notifications to the owning PkCommentDetailModel by id: reply added, comment liked,
 * comment deleted, reply deleted and profile changed. Each comment case reads commentId from the
 * bundle and does nothing when it is missing or empty. Otherwise it hands applyToComment a visitor
 * that patches every list holding that comment. A profile change reads a UserDetail and calls
 * updateUserInfo.
 */
package com.ct.rantu.sns.pk.model;

import android.text.TextUtils;

import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

class PkEventListener implements NotificationListener {
    final PkCommentDetailModel owner;

    PkEventListener(PkCommentDetailModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNotify(Notification notification) {
        if ("sns.pk.model.PkCommentDetailModel.addReply".equals(notification.id)) {
            String commentId = null;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new ReplyCountIncrementVisitor(this));
            }

        } else if ("sns.pk.model.PkCommentDetailModel.likeComment".equals(notification.id)) {
            String commentId = null;
            // type stays 0 when there is no bundle, but commentId is then null too, so this branch
            // does nothing.
            int type = 0;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
                // getInt gives 0 when the likeType key is absent.
                type = notification.bundle.getInt("likeType");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new LikeStateVisitor(this, type));
            }
        } else if ("sns.pk.model.PkCommentDetailModel.deleteComment".equals(notification.id)) {
            String commentId = null;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
            }
            if (!TextUtils.isEmpty(commentId)) {
                owner.applyToComment(commentId, new RemoveItemVisitor(this));
                // A deletion lowers the shared comment count by one and redraws the list of the
                // sort type shown.
                owner.statsHolder.setCommentCount(owner.statsHolder.getCommentCount() - 1);
                owner.adapters.get(owner.statsHolder.getSortType()).notifyChanged();
            }
        } else if ("sns.pk.model.PkCommentDetailModel.deleteReply".equals(notification.id)) {
            String commentId = null;
            if (notification.bundle != null) {
                commentId = notification.bundle.getString("commentId");
            }
            if (!TextUtils.isEmpty(commentId)) {
                // applyToComment matches this id against the comment ids in the lists, so the id
                // sent must be that of the comment holding the reply.
                owner.applyToComment(commentId, new ReplyCountDecrementer(this));
            }
        } else if ("user_PROFILE_DETAIL_CHANGE".equals(notification.id)) {
            // A profile notification must carry a bundle. The UserDetail under the key detail is
            // optional and is skipped when absent.
            UserDetail userDetail = notification.bundle.getParcelable("detail");
            if (userDetail != null) {
                owner.updateUserInfo(userDetail);
            }
        }
    }
}
