/*
 * Converts a dp value to pixels using the screen density.
 */
package com.example.administrator.wangjie.utls;

import android.content.Context;

/**
 * dp 转 px
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
