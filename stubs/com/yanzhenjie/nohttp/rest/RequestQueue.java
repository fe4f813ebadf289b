// Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.RequestQueue (library not served): runs each request off the
// main thread and calls its listener on the main thread: onStart, then onSucceed or onFailed, then onFinish.
// A request cancelled before its answer is delivered gets no onSucceed/onFailed.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    /** One pool for all queues, since the app makes a new queue for many single requests. */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "NoHttp-request");
        t.setDaemon(true);
        return t;
    });

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        EXECUTOR.execute(() -> {
            if (request.isCanceled()) {
                return;
            }
            // All queues share this one pool of three threads, and a request runs as soon as it is
            // added; NoHttp's queue runs its requests on threads of its own.
            post(() -> listener.onStart(what));
            final Response<T> response = request.execute();
            post(() -> {
                if (!request.isCanceled()) {
                    if (response.getException() == null) {
                        listener.onSucceed(what, response);
                    } else {
                        listener.onFailed(what, response);
                    }
                }
                listener.onFinish(what);
            });
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
