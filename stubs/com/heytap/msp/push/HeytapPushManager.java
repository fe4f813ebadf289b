package com.heytap.msp.push;

import android.os.Build;

/**
 * Stands in for Heytap (OPPO) push's HeytapPushManager. OPPO's push service exists only on OPPO-family
 * phones: isSupportPush() says whether this device is one, by its brand.
 */
public class HeytapPushManager {
    public static boolean isSupportPush() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme");
    }
}
