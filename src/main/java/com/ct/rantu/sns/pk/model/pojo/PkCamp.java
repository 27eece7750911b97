/*
 * Holds one camp of a pk topic: an id fixed at construction, a label, a type that starts as
 * TYPE_FIRST, and a supporter count that starts at 0. campId has no setter, so only the label,
 * type and count can change afterwards. PkTopic keeps two of these, as posCamp and oppCamp.
 */
package com.ct.rantu.sns.pk.model.pojo;

/**
 * Model entity class. Represent a topic camp.
 */
public class PkCamp {

    /** First camp  */
    public static final int TYPE_FIRST = 0;
    /* Second camp */
    public static final int TYPE_SECOND = 1;
    /* Third camp */
    public static final int TYPE_THIRD = 2;

    /** Only readable */
    private long campId;
    private String label;

    /**
     * Meant to hold one of the TYPE_ constants, but setType stores any int without checking it.
     */
    private int type = TYPE_FIRST;

    private int supporterCount = 0;

    public PkCamp(long campId) {
        this.campId = campId;
    }

    public long getCampId() {
        return campId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSupporterCount() {
        return supporterCount;
    }

    public void setSupporterCount(int supporterCount) {
        this.supporterCount = supporterCount;
    }

    @Override
    public String toString() {
        // Prints id, type and count but leaves out the label.
        final StringBuffer sb = new StringBuffer("PkCamp{");
        sb.append("campId=").append(campId);
        sb.append(", type=").append(type);
        sb.append(", supporterCount=").append(supporterCount);
        sb.append('}');
        return sb.toString();
    }
}
