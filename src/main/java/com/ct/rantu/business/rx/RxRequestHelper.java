/*
 * Wraps a MasoCall in a builder whose build() returns a cold Observable: every subscription runs
 * load(), which may answer from a cache instead of executing the call. The cache is one static map
 * shared by all builders, keyed by the text of the call's request, and only NGResponse envelopes
 * with code 200 are put in it. The timeout is read when build() runs, while the cache options are
 * read each time a subscription runs load.
 */
package com.ct.rantu.business.rx;

import rx.Observable;

import cn.ninegame.maso.base.model.NGResponse;
import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.business.exception.RequestException;
import com.ct.rantu.business.net.ResponseCodeChecker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Turns a call into an Observable that executes it on each subscription and emits its response.
 * Responses can be kept in memory, keyed by the call's request, and served again while fresh.
 */
public final class RxRequestHelper {

    /**
     * Always asks the server, and keeps the response.
     */
    private static final int CACHE_MODE_REFRESH = 2;

    /**
     * Serves a fresh kept response if there is one, else asks the server and keeps the response.
     */
    private static final int CACHE_MODE_CACHE_FIRST = 3;

    /**
     * The code is positive, so ErrorHandler toasts the no-response message when this reaches it.
     */
    private static final int CODE_NO_RESPONSE = 1;

    private static final String MESSAGE_NO_RESPONSE = "服务异常，请稍后再试";

    /**
     * The map is static and unbounded: each key's entry is replaced on a later store, and a stale
     * entry stays until then.
     */
    private static final Map<String, CachedResponse> CACHE = new ConcurrentHashMap<>();

    private RxRequestHelper() {
    }

    /**
     * A null call, such as one for a service that is not registered, gives an Observable that
     * fails with a RequestException.
     */
    public static <R> Builder<R> from(MasoCall<R> call) {
        return new Builder<>(call);
    }

    public static final class Builder<R> {
        private final MasoCall<R> call;
        private boolean useCache = true;
        /**
         * With these defaults, a bare from(call).build() serves a fresh kept response before
         * asking the server.
         */
        private int cacheMode = CACHE_MODE_CACHE_FIRST;
        private int cacheSeconds;
        private int timeoutMillis;

        Builder(MasoCall<R> call) {
            this.call = call;
        }

        /**
         * false: neither reads nor keeps responses.
         */
        public Builder<R> useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        /**
         * 2 always asks the server; 3 (the default) and 4 serve a fresh kept response first.
         */
        public Builder<R> cacheMode(int cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        /**
         * How long, in seconds, a kept response stays fresh; 0, the default, keeps it fresh until
         * it is replaced.
         */
        public Builder<R> cacheTime(int seconds) {
            this.cacheSeconds = seconds;
            return this;
        }

        /**
         * Fails the Observable with a TimeoutException when no response came within this many
         * milliseconds; 0, the default, waits as long as the call does.
         */
        public Builder<R> timeout(int millis) {
            this.timeoutMillis = millis;
            return this;
        }

        public Observable<R> build() {
            // fromCallable defers the call until subscription and turns any thrown exception,
            // RequestException included, into onError.
            Observable<R> observable = Observable.fromCallable(this::load);
            if (timeoutMillis > 0) {
                // The timer runs from subscription, so a cached answer, which returns at once, is
                // never cut off by it.
                observable = observable.timeout(timeoutMillis, TimeUnit.MILLISECONDS);
            }
            return observable;
        }

        @SuppressWarnings("unchecked")
        private R load() {
            if (call == null) {
                throw new RequestException(MESSAGE_NO_RESPONSE, CODE_NO_RESPONSE);
            }
            // The key is the request's string form, so two requests with equal text share an
            // entry, and a null request maps to the key "null".
            String key = String.valueOf(call.getRequest());
            // Refresh mode skips this read but still stores its response below, so it updates the
            // entry that later cache-first builders read.
            if (useCache && cacheMode != CACHE_MODE_REFRESH) {
                CachedResponse cached = CACHE.get(key);
                if (cached != null && cached.isFresh()) {
                    // The cast relies on each key only ever holding responses of this builder's
                    // type.
                    return (R) cached.response;
                }
            }
            // This runs on whichever thread subscribes; an exception from execute propagates as
            // onError and nothing is cached.
            R response = call.execute();
            if (response == null) {
                throw new RequestException(MESSAGE_NO_RESPONSE, CODE_NO_RESPONSE);
            }
            // A response that is not an NGResponse, or whose envelope code is not 200, is returned
            // but never kept.
            if (useCache && response instanceof NGResponse && ResponseCodeChecker.isSuccess(((NGResponse) response).code)) {
                CACHE.put(key, new CachedResponse(response, cacheSeconds));
            }
            return response;
        }
    }

    private static final class CachedResponse {
        final Object response;
        final long expiresAt;

        CachedResponse(Object response, int seconds) {
            this.response = response;
            // Example: cacheTime(60) stored at time t expires at t + 60000 ms; a value of 0 or
            // less uses Long.MAX_VALUE, which the clock never reaches.
            this.expiresAt = seconds > 0 ? System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds) : Long.MAX_VALUE;
        }

        boolean isFresh() {
            // This uses wall-clock time, so changing the device clock also moves expiry.
            return System.currentTimeMillis() < expiresAt;
        }
    }
}
