/*
 * Pairs a topic's TopicInfo with its two camps, posCamp and oppCamp. The TopicInfo comes in
 * through the constructor and getTopicId reads its id, so it must not be null; the camps start
 * null and stay so until their setters run.
 */
package com.ct.rantu.sns.pk.model.pojo;

import android.support.annotation.NonNull;

/**
 * Model entity class. Represent a topic, contain a {@link TopicInfo} and sides of two {@link PkCamp}.
 */
public class PkTopic {

    private TopicInfo topic;
    private PkCamp posCamp;
    private PkCamp oppCamp;

    public PkTopic(@NonNull TopicInfo topic) {
        this.topic = topic;
    }

    public long getTopicId() {
        return topic.getId();
    }

    public @NonNull
    TopicInfo getTopic() {
        return topic;
    }

    public void setTopic(@NonNull TopicInfo topic) {
        this.topic = topic;
    }

    public PkCamp getPosCamp() {
        return posCamp;
    }

    public void setPosCamp(PkCamp posCamp) {
        this.posCamp = posCamp;
    }

    public PkCamp getOppCamp() {
        return oppCamp;
    }

    public void setOppCamp(PkCamp oppCamp) {
        this.oppCamp = oppCamp;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("PkTopic{");
        // Includes each camp through PkCamp.toString, or null for a camp not yet set.
        sb.append("topic=").append(topic);
        sb.append(", posCamp=").append(posCamp);
        sb.append(", oppCamp=").append(oppCamp);
        sb.append('}');
        return sb.toString();
    }
}
