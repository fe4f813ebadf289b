package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

/**
 * Stands in for Xiaomi push's MiPushClient. There is no Xiaomi push service here: setUserAccount keeps
 * the account and reports the "set-account" outcome (success) to the app's PushMessageReceiver the
 * way the service does, by a broadcast to the app's own package.
 */
public class MiPushClient {
    private static String userAccount;

    public static void setUserAccount(Context context, String userAccount, String category) {
        MiPushClient.userAccount = userAccount;
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_COMMAND, new MiPushCommandMessage("set-account",
                Collections.singletonList(userAccount), 0L, null));
        context.sendBroadcast(intent);
    }
}
