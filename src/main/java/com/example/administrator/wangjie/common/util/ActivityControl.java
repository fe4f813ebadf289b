/*
 * Keeps one shared list of flow activities, created lazily under the class lock in getInstance.
 * add ignores an activity it already holds, and closeAll finishes every held one and then empties
 * the list so a later flow starts fresh.
 */
package com.example.administrator.wangjie.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组流程页面（如绑卡、支付、下单）：pages add themselves, and closeAll finishes all of them at
 * once when the flow ends.
 */
public class ActivityControl {

    private static ActivityControl instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityControl getInstance() {
        if (instance == null) {
            instance = new ActivityControl();
        }
        return instance;
    }

    public void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void closeAll() {
        for (Activity activity : activities) {
            // Skips activities already finishing so finish is not asked for twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
