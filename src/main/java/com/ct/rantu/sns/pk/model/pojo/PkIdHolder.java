package com.ct.rantu.sns.pk.model.pojo;

/**
 * Model entity class. A id holder.
 */
public class PkIdHolder {

    /**
     * Set only by the constructor; there is no setter.
     */
    private long id;

    public PkIdHolder(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
