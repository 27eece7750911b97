/*
 * Eager singleton; getScheduler returns AndroidSchedulers.mainThread() on each call, so every
 * caller schedules work on the main looper.
 */
package com.ct.rantu.business.thread.scheduler;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The scheduler review results are delivered on: the main thread, so they can touch views.
 */
public final class ReviewSchedulerHolder {

    private static final ReviewSchedulerHolder INSTANCE = new ReviewSchedulerHolder();

    private ReviewSchedulerHolder() {
    }

    public static ReviewSchedulerHolder getInstance() {
        return INSTANCE;
    }

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
