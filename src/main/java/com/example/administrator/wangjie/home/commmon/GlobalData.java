/*
 * Holds one process-wide static Typeface, null until some code assigns it.
 */
package com.example.administrator.wangjie.home.commmon;

import android.graphics.Typeface;

public class GlobalData {

    /** 全局保存字体*/
    public static Typeface typeface;
}
