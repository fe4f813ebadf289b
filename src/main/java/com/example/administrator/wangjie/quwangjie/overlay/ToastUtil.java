/*
 * Shows route-planning messages as long toasts; showerror puts the result code after a fixed
 * failure text, so rCode 3 shows 路线规划失败，错误码：3.
 */
package com.example.administrator.wangjie.quwangjie.overlay;

import android.content.Context;
import android.widget.Toast;

/**
 * 路线规划的提示
 */
public class ToastUtil {

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    //搜索失败时给出错误码
    public static void showerror(Context context, int rCode) {
        Toast.makeText(context, "路线规划失败，错误码：" + rCode, Toast.LENGTH_LONG).show();
    }
}
