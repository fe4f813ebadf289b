/*
 * Offers a static push-initialisation hook whose body performs no work.
 */
package com.example.administrator.wangjie.Jpush;

import android.content.Context;

public class AllPushReceiver {

    public static void initPush(Context context) {
    }
}
