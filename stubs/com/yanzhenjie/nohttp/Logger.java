// Stand-in for NoHttp's com.yanzhenjie.nohttp.Logger (library not served): writes to the Android log.
package com.yanzhenjie.nohttp;

import android.util.Log;

/**
 * This always logs. NoHttp's own Logger writes only after Logger.setDebug(true).
 */
public class Logger {

    private static final String TAG = "NoHttp";

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
