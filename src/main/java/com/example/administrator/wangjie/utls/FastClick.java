/*
 * Throttles clicks app-wide through one static timestamp shared by every caller.
 */
package com.example.administrator.wangjie.utls;

/**
 * 防止重复点击：true when the last accepted click was less than one second ago.
 */
public class FastClick {

    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean flag = currentClickTime - lastClickTime < MIN_DELAY_TIME;
        if (!flag) {
            // Only accepted clicks move the timestamp. Clicks at 0, 400 and 1000 ms give false,
            // true, false, so rapid tapping still gets through once per second.
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
