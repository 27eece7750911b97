/*
 * Generic over the view type; SimpleFragment uses it raw and attaches the fragment itself.
 */
package com.ct.rantu.sns.home.pk;

/**
 * MVP presenter contract. A page or module attaches its view, and detaches it when it goes away.
 */
public interface Presenter<V> {

    void attachView(V view);

    /**
     * Tears the presenter down: the view is dropped and whatever the presenter registered is
     * released.
     */
    void detachView();
}
