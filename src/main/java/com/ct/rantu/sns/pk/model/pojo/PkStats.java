package com.ct.rantu.sns.pk.model.pojo;

/**
 * Model entity class. Represent a statistics of topic.
 */
public class PkStats {

    private long startTime;
    private long endTime;

    private int viewCount;

    private int shareCount;

    private long lastUpdateTime;

    /**
     * Start and end times are fixed here and have no setters. The counts and lastUpdateTime stay 0
     * until set.
     */
    public PkStats(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    // The same fields as a local vote record sees them: a record is made with (topicId, uid),
    // status is shareCount (1 joined), updateTime is lastUpdateTime (the camp id) and campType is
    // viewCount.

    public long getTopicId() {
        return startTime;
    }

    public long getUid() {
        return endTime;
    }

    public int getStatus() {
        return shareCount;
    }

    public void setStatus(int status) {
        this.shareCount = status;
    }

    public long getUpdateTime() {
        return lastUpdateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.lastUpdateTime = updateTime;
    }

    public int getCampType() {
        return viewCount;
    }

    public void setCampType(int campType) {
        this.viewCount = campType;
    }
}
