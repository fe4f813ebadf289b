package com.amap.api.services.core;

import android.content.Context;

/**
 * Stands in for AMap search's ServiceSettings: the privacy consent the search services need. As with
 * the real services, a PoiSearch or RouteSearch built before the consent was shown and agreed to
 * refuses to work (its constructor throws).
 */
public class ServiceSettings {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Part of the stand-in: throws unless the privacy consent was shown and agreed to. */
    public static void checkPrivacy() throws AMapException {
        if (!privacyShown || !privacyAgreed) {
            throw new AMapException("privacy consent not given: call ServiceSettings.updatePrivacyShow and "
                    + "updatePrivacyAgree first", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }
}
