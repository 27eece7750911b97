// Stand-in for the maker's maso network framework: one API call, run synchronously over a Retrofit 2 call.
package cn.ninegame.maso.call;

import android.util.Log;

import cn.ninegame.maso.call.option.CallOption;
import cn.ninegame.maso.call.policy.RequestPolicy;
import cn.ninegame.maso.call.strategy.Strategy;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Response;

/**
 * One request to a maso service. The service proxies of ServiceFactory return it; execute() runs
 * it on the calling thread.
 */
public class MasoCall<T> {
    private static final String TAG = "MasoCall";

    private Call<T> call;

    public MasoCall(Call<T> call) {
        this.call = call;
    }

    /**
     * The stand-in sends every call the same way, so the policy, option and strategy are not kept.
     */
    public MasoCall<T> setPolicy(RequestPolicy policy) {
        return this;
    }

    public MasoCall<T> setOption(CallOption option) {
        return this;
    }

    public MasoCall<T> setStrategy(Strategy strategy) {
        return this;
    }

    /**
     * Sends the request and waits for the answer. Returns the parsed body, or null when the
     * request fails, the server answers with an HTTP error or the body cannot be parsed.
     */
    public T execute() {
        try {
            // A Retrofit call runs once; running this call again sends a fresh copy.
            if (call.isExecuted()) {
                call = call.clone();
            }
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            Log.w(TAG, "HTTP " + response.code() + " for " + response.raw().request().url());
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "request failed", e);
        }
        return null;
    }

    /**
     * The request as path, query and JSON body in one string, e.g. for a cache key.
     */
    public String getRequest() {
        Request request = call.request();
        HttpUrl url = request.url();
        StringBuilder key = new StringBuilder(url.encodedPath());
        if (url.encodedQuery() != null) {
            key.append('?').append(url.encodedQuery());
        }
        if (request.body() != null) {
            Buffer body = new Buffer();
            try {
                request.body().writeTo(body);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            key.append(body.readUtf8());
        }
        return key.toString();
    }
}
