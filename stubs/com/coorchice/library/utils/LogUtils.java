package com.coorchice.library.utils;

import android.util.Log;

/** Stands in for SuperTextView's LogUtils: writes an error line to the log. */
public class LogUtils {
    private static final String TAG = "SuperTextView";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
