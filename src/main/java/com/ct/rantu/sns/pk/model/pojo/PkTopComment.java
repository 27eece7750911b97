/*
 * Carries the top comment shown for one pk topic: its comment id and topic id are fixed by the
 * constructor, while content, like, unlike and reply counts, content type, the viewer's
 * userOption, modify time and the author's UserDetail are filled in through setters afterwards.
 * The counts are stored as given, without the clamp at zero that PkComment's setters apply.
 * getUserId reads the author id from the UserDetail and gives 0 while none has been set.
 */
package com.ct.rantu.sns.pk.model.pojo;

import android.support.annotation.NonNull;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * Model entity class.
 * Represent the top comment of a pk topic.
 */
public class PkTopComment {

    /**
     * Same values 0, 1 and 2 as PkCamp's TYPE_ constants.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    private String commentId;
    private long topicId;

    private String content;
    private int likeCount;
    private int unlikeCount;
    private int userOption;
    private int replyCount;
    private int contentType;
    private long modifyTime;

    private UserDetail userDetail;

    public PkTopComment(
            String commentId,
            long topicId) {

        this.commentId = commentId;
        this.topicId = topicId;
    }

    public String getCommentId() {
        return commentId;
    }

    public long getTopicId() {
        return topicId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnlikeCount() {
        return unlikeCount;
    }

    public void setUnlikeCount(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getUserOption() {
        return userOption;
    }

    public void setUserOption(int userOption) {
        this.userOption = userOption;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public @NonNull
    UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(@NonNull UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    public long getUserId() {
        // Example: before setUserDetail runs the field is null and this returns 0; afterwards it
        // returns the detail's uid.
        return userDetail != null ? userDetail.getUid() : 0;
    }

    @Override
    public String toString() {
        // Leaves out the counts, content type, modify time and author.
        final StringBuffer sb = new StringBuffer("PkTopComment{");
        sb.append("commentId=").append(commentId);
        sb.append(", topicId=").append(topicId);
        sb.append(", content='").append(content).append('\'');
        sb.append(", userOption=").append(userOption);
        sb.append('}');
        return sb.toString();
    }
}
