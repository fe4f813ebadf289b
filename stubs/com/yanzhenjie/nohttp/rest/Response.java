// Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Response (library not served): the answer to one request,
// or the exception that kept it from coming.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

public class Response<T> {

    private final Request<T> request;
    private final Headers headers;
    private final T result;
    private final Exception exception;
    private final long networkMillis;

    Response(Request<T> request, Headers headers, T result, Exception exception, long networkMillis) {
        this.request = request;
        this.headers = headers;
        this.result = result;
        this.exception = exception;
        this.networkMillis = networkMillis;
    }

    public Request<T> request() {
        return request;
    }

    public Headers getHeaders() {
        return headers;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public long getNetworkMillis() {
        return networkMillis;
    }

    @Override
    public String toString() {
        return exception != null ? exception.toString() : String.valueOf(result);
    }
}
