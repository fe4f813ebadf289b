package com.vivo.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for vivo push's PushClient. vivo's push service exists only on vivo phones: isSupport()
 * says whether this device is one (by its brand). bindAlias keeps the alias and answers on the main
 * thread: 0 on a vivo phone, {@value #STATE_NOT_SUPPORTED} elsewhere.
 */
public class PushClient {
    static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;

    private String alias;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public boolean isSupport() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().contains("vivo");
    }

    public void bindAlias(String alias, final IPushActionListener listener) {
        final boolean supported = isSupport();
        if (supported) {
            this.alias = alias;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStateChanged(supported ? 0 : STATE_NOT_SUPPORTED);
                }
            });
        }
    }
}
