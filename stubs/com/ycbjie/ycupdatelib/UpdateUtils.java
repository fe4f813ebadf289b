package com.ycbjie.ycupdatelib;

/** Stands in for ycbjie's UpdateUtils: where (under the app's external files folder) the APK is saved. */
public class UpdateUtils {
    public static String APP_UPDATE_DOWN_APK_PATH = "apk";
}
