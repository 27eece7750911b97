package com.ct.rantu.sns.pk.model.pojo;

/**
 * Model entity class. Represent options of topic or comment.
 */
public class PkOptions {

    /**
     * pinned has no initializer and starts false, like the other flags.
     */
    public boolean pinned;
    public boolean hidden = false;
    public boolean closed = false;
    public boolean ended = false;

    public int rank = 0;

    public PkOptions() {
    }
}
