/*
 * Ties a pk topic to one user, identified by uid, and records whether that user joined and which
 * camp they chose. join is a plain int compared against JOINED; it starts at 0, which is
 * NOT_JOINED, and the camp starts null.
 */
package com.ct.rantu.sns.pk.model.pojo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Model entity class. Represent a topic, is a wrapper class of topic.
 */
public class PkTopicDetail {

    public static final int NOT_JOINED = 0;
    public static final int JOINED = 1;

    private PkTopic topic;
    private int join;

    private PkCamp camp;

    private long uid;

    public PkTopicDetail(long uid, @NonNull PkTopic topic) {
        this.uid = uid;
        this.topic = topic;
    }

    public long getTopicId() {
        return topic.getTopicId();
    }

    public @NonNull
    PkTopic getTopic() {
        return topic;
    }

    public @NonNull
    TopicInfo getTopicInfo() {
        return topic.getTopic();
    }

    public long getUid() {
        return uid;
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public boolean isJoined() {
        // Only exactly 1 counts as joined; any other value, such as 2 or -1, gives false.
        return getJoin() == JOINED;
    }

    public @Nullable
    PkCamp getCamp() {
        return camp;
    }

    public void setCamp(@Nullable PkCamp camp) {
        this.camp = camp;
    }

    public long getCampId() {
        // Gives 0 while no camp is set, so callers cannot tell a missing camp from one whose id is
        // 0.
        return camp != null ? camp.getCampId() : 0;
    }

    @Override
    public String toString() {
        // The camp is not printed.
        final StringBuffer sb = new StringBuffer("PkTopicDetail{");
        sb.append("topic=").append(topic);
        sb.append(", uid=").append(uid);
        sb.append(", join=").append(join);
        sb.append('}');
        return sb.toString();
    }
}
