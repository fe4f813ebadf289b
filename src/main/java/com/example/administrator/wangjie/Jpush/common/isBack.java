/*
 * Picks a push channel for the device by probing vendor signals: a system property read by
 * reflection for Huawei, the Build brand for Xiaomi and OPPO, and the vivo push client's support
 * check. ifPush and ifOppoOrHuaweiPush run these probes in a fixed order and map the first match
 * to a string code, so the order decides the result when more than one probe passes. isAppAlive
 * separately classifies a package as foreground, background or not running from the running task
 * list.
 */
package com.example.administrator.wangjie.Jpush.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;

import java.lang.reflect.Method;
import java.util.List;

public class isBack {
    //小米系统属性
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    /**
     * Log tag shared by the probe methods below.
     */
    private static final String TAG = "101010";


    /**
     * 判断手机厂商
     * @param context 上下文
     * @return 返回手机厂商
     */
    public static String ifPush(Context context){
        // Probes run Huawei, Xiaomi, vivo, then OPPO and stop at the first true one, so a device
        // passing two probes gets the earlier code.
        if (canHuaWeiPush()){
            //华为
            return "4";
        } else if (canMiPush()){
            //小米
            return "1";
        } else if (canVivoPush(context)){
            //vivo
            return "3";
        }else if (canOppoPush()){
            //oppo
            return "2";
        } else {
            return "0";
        }
    }

    /**
     * 判断手机厂商是oppo还是华为
     * @return 是华为返回为“4” 是oppo返回为”2“ 都不是是返回”0“
     */
    public static String ifOppoOrHuaweiPush(){
        if (canHuaWeiPush()){
            //华为
            return "4";
        } else if (canOppoPush()){
            //oppo
            return "2";
        } else {
            return "0";
        }
    }


    /**
     * 判断是否为华为手机
     * @return
     */
    public static Boolean canHuaWeiPush(){
        Log.i(TAG, "canHuaWeiPush: 华为");
        try {
            // android.os.SystemProperties is not public SDK API, so its get(String) is found and
            // invoked by reflection; the class passed as receiver is ignored for a static method.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method mtd = clz.getDeclaredMethod("get",String.class);
           String buildversion = (String)mtd.invoke(clz,"ro.build.hw_emui_api_level");
           // Any failure, including a value that is not an integer, lands in the catch and yields
           // false; the level must exceed 5, so "9" gives true and "5" gives false.
           double d=Integer.parseInt(buildversion);
           if (d>5.0){
               //华为
            return true;
           }else {
               return false;
           }
        }catch (Exception e){
            e.printStackTrace();
        }

       return false;
    }



    /**
     * 判断是否为vivo手机
     * @param context
     * @return
     */
    public static Boolean canVivoPush(Context context){
        Log.i(TAG, "canVivoPush: vivo");
        PushClient pushClient = PushClient.getInstance(context);
        boolean isSupport = pushClient.isSupport();
        return isSupport;
    }

    /**
     * 判断是否是oppo
     * @return
     */
    public static Boolean canOppoPush(){
        Log.i(TAG, "canVivoPush: oppo");
        // Lower-casing the brand makes the match case-insensitive, so "OPPO" and "oppo" both
        // count.
        boolean supportPush= (Build.BRAND.toLowerCase().contains("oppo"));
        if ((Build.BRAND.toLowerCase().contains("oppo"))&& HeytapPushManager.isSupportPush()){
            supportPush=true;
        }
        return supportPush;
    }

    /**
     * 判断是否是小米
     * @return
     */
    public static Boolean canMiPush(){
        Log.i(TAG, "canVivoPush: 小米");
        boolean supportPush= (Build.BRAND.toLowerCase().contains("xiaomi"));

        return supportPush;
    }

    /**
     * 判断app是否杀死后台  0是非存活状态  1是前台,  2是后台
     * @param context 上下文
     * @param packageName app的包名
     * @return
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 20 tasks are returned; an app outside them is reported as not running (0).
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(20);
        // Index 0 is the top task; an empty list skips this check.
        if(!tasksInfo.isEmpty() && tasksInfo.get(0).topActivity.getPackageName().equals(packageName)){
            //前台
            return 1;
        }


        // A match here can only be a task below the top one, because a top match already returned
        // 1.
        for (ActivityManager.RunningTaskInfo info:tasksInfo) {
            if (info.topActivity.getPackageName().equals(packageName)){
                //后台
                return 2;
            }
        }
        //没有在后台运行的app
        return 0;
    }
}
