/*
 * Adapts a UserDetail to the comment widget's CommentUser view of an author. Uid, nickname and
 * avatar are read through the detail's summary each time they are asked for, so later changes to
 * that same detail object show through.
 */
package com.ct.rantu.business.modules.common;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;

/**
 * The author of a comment or reply, read from a user detail. A null detail gives uid 0 and no
 * name or avatar.
 */
public class UserInfo implements CommentUser {

    private final UserDetail detail;

    public UserInfo(UserDetail detail) {
        this.detail = detail;
    }

    public UserInfo(UserInfo other) {
        // Shares the other instance's detail object rather than copying it; a null other gives an
        // instance with no detail.
        this(other != null ? other.detail : null);
    }

    public UserDetail getDetail() {
        return detail;
    }

    public long getUid() {
        return detail != null ? detail.getUid() : 0;
    }

    @Override
    public long getUcid() {
        // The comment widget's ucid is the same number as the uid, so both are 0 without a detail.
        return getUid();
    }

    @Override
    public String getName() {
        UserSummary summary = getSummary();
        return summary != null ? summary.getNickname() : null;
    }

    @Override
    public String getAvatarUrl() {
        UserSummary summary = getSummary();
        return summary != null ? summary.getAvatarUrl() : null;
    }

    private UserSummary getSummary() {
        return detail != null ? detail.getSummary() : null;
    }
}
