/*
 * Plain data holder for one talent entry, passed from the data source to the module's slot views.
 * type starts as TYPE_PRIMARY, and order decides which slot GameTalentModule uses.
 */
package com.ct.rantu.sns.home.gametalent.model.item;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * 高手讨论数据项
 *
 */
public class GameTalentItem {

    /**
     * Type values. The data source copies the server's type straight through, and isValid drops
     * entries whose type is 0, the same value as TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 0x00;
    public static final int TYPE_PRIMARY = 0x01;
    public static final int TYPE_SECONDARY = 0x02;

    private int gameId;
    private String gameName;
    private UserDetail userDetail;
    /**
     * Stored as text; the data source fills it with String.valueOf of the server value.
     */
    private String reviewId;
    private int likeCount;
    /**
     * Values 1 to 3 select a fixed slot; any other value competes for the fourth slot.
     */
    private int order;
    private int type = TYPE_PRIMARY;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

}
