// Stand-in for OkGo, not the real library: the common part of a request (url, tag, headers) and
// its execution through OkHttp, with the callback's methods run on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import com.lzy.okgo.OkGo;

public abstract class Request<T, R extends Request<T, R>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    private Object tag;
    private final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    /**
     * The tag is only handed to OkHttp. This stub has no OkGo cancelTag, which the real library
     * uses to cancel requests by tag.
     */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.putAll(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The method and body of the request. */
    protected abstract void setMethod(okhttp3.Request.Builder builder);

    /**
     * Sends the request; callback.onSuccess (or onError for a failure or an unsuccessful HTTP
     * status), then callback.onFinish, run on the main thread.
     */
    public void execute(AbsCallback<T> callback) {
        // Unlike the real OkGo, this never calls onStart, has no cache or retry, and gives onError
        // a Response with neither an exception nor a status code.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        setMethod(builder);
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(new Response<T>(null));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                T body;
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    body = callback.convertResponse(r);
                } catch (Throwable e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                }
                MAIN.post(() -> {
                    callback.onSuccess(new Response<>(body));
                    callback.onFinish();
                });
            }
        });
    }
}
