/*
 * Three static entry points, one per order kind, all go through play, which logs the kind and
 * plays the device's default notification sound once. The kind only changes the log line, so every
 * order kind sounds the same.
 */
package com.example.administrator.wangjie.Jpush;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.util.Log;

/**
 * 新订单语音提醒：plays the notification sound for an order push of the kind named (专线订单,
 * 附近订单, 特色订单).
 */
public class voice_jpush {
    private static final String TAG = "6161";

    //专线订单提醒
    public static void opwjyOrderline(Context context) {
        play(context, "专线订单");
    }

    //附近订单提醒
    public static void opNearby(Context context) {
        play(context, "附近订单");
    }

    //特色订单提醒
    public static void opSpecial(Context context) {
        play(context, "特色订单");
    }

    private static void play(Context context, String kind) {
        Log.i(TAG, "voice_jpush: " + kind);
        // The application context is passed so the caller's context is not held by the ringtone;
        // getRingtone can return null when no sound can be found for the URI, which the check
        // below skips.
        Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
