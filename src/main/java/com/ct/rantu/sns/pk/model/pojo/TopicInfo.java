/*
 * Holds a topic's metadata (id, type, title, summary, image) and its start and end times, plus a
 * currentTime that the caller sets. The phase checks compare start and end with that stored
 * currentTime, not with the device clock, so they reflect only the time last passed to
 * setCurrentTime; before any call currentTime is 0.
 */
package com.ct.rantu.sns.pk.model.pojo;

/**
 * Model entity class. Represent a topic information.
 */
public class TopicInfo {

    private long id;
    private int type;
    private String title;
    private String summary;
    private String imageUrl;
    private long startTime;
    private long endTime;

    private long currentTime;

    public TopicInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * <p>
     * |-1-----|--0----|---1---|
     * start            end
     * </p>
     */
    public boolean isOngoing() {
        // Start is inclusive and end exclusive: with start 100 and end 200, currentTime 100 and
        // 199 are ongoing, 200 is not.
        return startTime <= currentTime && currentTime < endTime;
    }

    /**
     * <p>
     * |-----0|---1---|
     * start  end
     * </p>
     */
    public boolean isEnded() {
        // Strictly after end: with end 200, currentTime 200 is neither ongoing nor ended, and 201
        // is ended.
        return currentTime > endTime;
    }

    /**
     * <p>
     * |0---|--1----|
     * start   end
     * </p>
     */
    public boolean isStarted() {
        // Inclusive: with start 100, currentTime 100 already counts as started.
        return currentTime >= startTime;
    }

    /**
     * Comments can only have been written once the topic has started.
     */
    public boolean hasComments() {
        return isStarted();
    }

    @Override
    public String toString() {
        // Prints id, type and title only.
        final StringBuffer sb = new StringBuffer("Topic{");
        sb.append("id=").append(id);
        sb.append(", type=").append(type);
        sb.append(", title='").append(title).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
