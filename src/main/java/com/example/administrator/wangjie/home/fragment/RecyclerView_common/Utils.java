/*
 * Converts pixel values to density-independent pixels using the current display density.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.content.Context;

/**
 * Unit conversions for the home lists.
 */
public class Utils {

    /**
     * Pixels to dp on the device's screen density, rounded.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 45 px
        // at density 3.0 gives 15, and 47 px gives 16.
        return (int) (pxValue / scale + 0.5f);
    }
}
