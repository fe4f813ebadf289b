package cn.jiguang.analytics.android.api;

import android.content.Context;

/**
 * Stands in for JiGuang's JAnalyticsInterface (page analytics sent to JiGuang's servers). There is no
 * analytics server here, so a page start is only logged.
 */
public class JAnalyticsInterface {
    public static void onPageStart(Context context, String pageName) {
        android.util.Log.d("JAnalytics", "page start: " + pageName);
    }
}
