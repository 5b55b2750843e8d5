// Stand-in for OkGo, not the real library: a GET request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void setMethod(okhttp3.Request.Builder builder) {
        builder.get();
    }
}
