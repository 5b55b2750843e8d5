// Stand-in for OkGo, not the real library: the base of the request callbacks. convertResponse runs
// on the background thread, the other methods on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

/**
 * The real OkGo callbacks also have onStart, onCacheSuccess and uploadProgress, which this stub
 * does not.
 */
public abstract class AbsCallback<T> {

    /** Turns the HTTP response into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
