/*
 * A footer row paired with a RecyclerView scroll listener. create adds the row to the adapter and
 * the listener to the list, after removing any earlier row made for the same adapter. On a
 * downward scroll, if the row is attached to the list and nothing is loading, it sets the loading
 * flag, shows its spinner and calls onLoadMore. The owner calls completeLoading when the page
 * arrives, which re-arms the row.
 */
package com.ct.rantu.libraries.uikit.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerViewAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The last row of a list. When a downward scroll brings it on screen and no page is loading, it
 * asks its listener for more and shows a spinner until completeLoading.
 */
public class LoadMoreView extends FrameLayout {

    /**
     * One load-more row per adapter: a newer one replaces the older.
     */
    private static final Map<RecyclerViewAdapter, LoadMoreView> INSTALLED = new WeakHashMap<>();

    private final ProgressBar progressBar;
    private RecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private LoadMoreListener listener;
    private boolean loading;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // The parent check holds only while RecyclerView has the footer attached as one of its
            // laid-out children, which is how reaching the end is detected; dy > 0 ignores upward
            // scrolls.
            if (dy > 0 && !loading && getParent() == recyclerView) {
                // Loading is set before the listener runs. Scroll events during onLoadMore then
                // request nothing more, and a completeLoading called from within onLoadMore still
                // clears the flag.
                startLoading();
                listener.onLoadMore();
            }
        }
    };

    public LoadMoreView(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Adds a load-more row as the adapter's last footer and watches the list's scrolling.
     */
    public static LoadMoreView create(RecyclerViewAdapter adapter, RecyclerView recyclerView, LoadMoreListener listener) {
        LoadMoreView view = new LoadMoreView(recyclerView.getContext());
        view.adapter = adapter;
        view.recyclerView = recyclerView;
        view.listener = listener;
        // The map holds adapters weakly, so an entry does not keep its adapter alive.
        LoadMoreView previous = INSTALLED.put(adapter, view);
        if (previous != null) {
            previous.remove();
        }
        adapter.addFooterView(view);
        recyclerView.addOnScrollListener(view.scrollListener);
        return view;
    }

    private void remove() {
        adapter.removeFooterView(this);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public void startLoading() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
    }

    public void completeLoading() {
        loading = false;
        progressBar.setVisibility(View.GONE);
    }
}
