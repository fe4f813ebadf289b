/*
 * Reports whether this app's notifications are allowed: from Android O it checks the app-level
 * importance is not IMPORTANCE_NONE, earlier it asks areNotificationsEnabled.
 */
package com.example.administrator.wangjie.common;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

public class enabled_Utils {

    public static boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            return NotificationManagerCompat.from(context).getImportance() != NotificationManagerCompat.IMPORTANCE_NONE;
        } else {
            return  NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }
}
