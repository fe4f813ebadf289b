/*
 * Rejects clicks that come too soon after the last accepted one, using one timestamp shared by
 * both checks.
 */
package com.example.administrator.wangjie.common;

/**
 *  防止多次点击
 */



public class button_again {
    private static long lastClickTime=0;
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only an accepted click updates lastClickTime: accepted at 1000 ms, a click at 1800 is
        // rejected and one at 2100 passes; the first call passes since the field starts at 0.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClick_10() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 5000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
