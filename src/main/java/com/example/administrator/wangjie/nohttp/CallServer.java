/*
 * getRequestInstance builds the single instance and its NoHttp queue on first use. add then wraps
 * each caller's HttpListener in an HttpResponseListener carrying the dialog settings and queues
 * the request under the caller's what code.
 */
package com.example.administrator.wangjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * 请求队列
 * One queue for the whole app; every request reports through an HttpResponseListener, which shows
 * the wait dialog when isLoading is true and hands the answer to the given HttpListener.
 */
public class CallServer {

    /**
     * Null until the first getRequestInstance call.
     */
    private static CallServer callServer;

    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * 请求队列单例
     */
    public synchronized static CallServer getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    /**
     * 添加一个请求到请求队列。
     *
     * @param context   显示dialog的context
     * @param what      用来标志请求, 回调时原样返回
     * @param request   请求对象
     * @param callback  结果回调
     * @param canCancel dialog能否被用户取消
     * @param isLoading 是否显示dialog
     */
    public <T> void add(Context context, int what, Request<T> request, HttpListener<T> callback,
                        boolean canCancel, boolean isLoading) {
        // A new HttpResponseListener is made per request, so the dialog choices apply to that
        // request only.
        requestQueue.add(what, request, new HttpResponseListener<T>(context, request, callback, canCancel, isLoading));
    }
}
