// Stand-in for NoHttp's com.yanzhenjie.nohttp.NoHttp (library not served): makes queues and string requests;
// initialize gives the cache folder for the cache modes that keep answers.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.io.File;

public class NoHttp {

    private static volatile File cacheDirectory;

    public static void initialize(Context context) {
        cacheDirectory = new File(context.getCacheDir(), "nohttp");
    }

    public static File getCacheDirectory() {
        return cacheDirectory;
    }

    /**
     * This works even if initialize was never called. NoHttp itself throws when it is used before
     * initialize.
     */
    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }

    public static Request<String> createStringRequest(String url) {
        return new StringRequest(url, RequestMethod.GET);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }
}
