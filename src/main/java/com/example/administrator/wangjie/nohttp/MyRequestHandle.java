/*
 * Wraps a NoHttp request so that list loading can cancel it; cancel forwards to the request given
 * at construction, which must not be null.
 */
package com.example.administrator.wangjie.nohttp;

import com.shizhefei.mvc.RequestHandle;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 列表加载的请求句柄
 * Lets MVCHelper cancel the NoHttp request a data source started.
 */
public class MyRequestHandle implements RequestHandle {

    private Request<?> request;

    public MyRequestHandle(Request<?> request) {
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
