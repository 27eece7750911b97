package com.ct.rantu.sns.pk.model.pojo;

/**
 * Model entity class. Represent options of topic or comment.
 */
public class PkOptions {

    /**
     * loggedIn has no initializer and starts false, like the other flags.
     */
    public boolean loggedIn;
    public boolean topicEnded = false;
    public boolean joined = false;
    public boolean commented = false;

    public int campType = 0;

    public PkOptions() {
    }
}
