// Stand-in for OkGo, not the real library: the result handed to a callback.
package com.lzy.okgo.model;

/**
 * The real OkGo Response also holds the status code and the exception.
 */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /** The converted body, or null for a failed request. */
    public T body() {
        return body;
    }
}
