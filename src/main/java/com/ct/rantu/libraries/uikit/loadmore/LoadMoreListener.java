/*
 * A callback with one method, called by LoadMoreView once per page request.
 */
package com.ct.rantu.libraries.uikit.loadmore;

/**
 * Asked for the next page when a list has been scrolled to its end.
 */
public abstract class LoadMoreListener {

    public abstract void onLoadMore();
}
