/*
 * Two stateless checks on a Context: whether a runtime permission is denied, and whether the user
 * has location turned on, read from secure settings in a way that depends on API level.
 */
package com.example.administrator.wangjie.home.commmon;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

public class lacksPermission_Utils {

    /**
     * 判断是否缺少权限
     */
    public static boolean lacksPermission(Context mContexts,String permission) {
        // True only for PERMISSION_DENIED, so a granted permission returns false.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 是否 开启 位置服务
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;

        // From API 19 the LOCATION_MODE setting is read, and a missing setting counts as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }else{
            // Older releases list the allowed providers as text, and any non-empty value counts as
            // enabled.
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

}
