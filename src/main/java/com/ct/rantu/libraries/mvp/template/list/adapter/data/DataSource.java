/*
 * A count of items fetched by position, plus an enabled flag.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * A small source of extra rows, such as a header above a list.
 */
public interface DataSource<T> {

    int getCount();

    T getItem(int position);

    boolean isEnabled();
}
