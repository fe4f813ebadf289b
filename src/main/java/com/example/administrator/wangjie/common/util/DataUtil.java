/*
 * Static helpers that share no state. The two request methods only copy an already built parameter
 * map into a NoHttp Request and add nothing of their own.
 */
package com.example.administrator.wangjie.common.util;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 数据公共方法：空值判断、手机号校验，以及把参数表（nonce、sign 等）加到请求里。
 */
public class DataUtil {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** null or "" only; spaces and the text "null" count as content. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 显示用：null or the text "null" becomes "". */
    public static String isNull(String str) {
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }

    public static boolean isMobileNO(String mobiles) {
        // Null gives false. The whole string must match, so "15" followed by nine digits passes,
        // while a leading space or only 10 digits fails.
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 5 dp at density
        // 1.5 is 7.5 + 0.5, giving 8 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 把参数表逐项加到请求里（签名之后调用，sign 也一起带上）。 */
    public static void requestDateContrl(Map<String, String> map, Request<String> request) {
        // Parameters go in the map's iteration order, and a null value is passed to request.add as
        // it is.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            request.add(entry.getKey(), entry.getValue());
        }
    }

    /** 集合参数：a list or set goes in as one parameter per element under the same key. */
    public static void requestDateContrl_list(Map<String, Object> map, Request<String> request) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Only a Collection is split. Arrays and other objects go in as their String.valueOf
            // text, a null element becomes the text "null", an empty collection adds nothing, and
            // a null value is skipped.
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    request.add(entry.getKey(), String.valueOf(item));
                }
            } else if (value != null) {
                request.add(entry.getKey(), String.valueOf(value));
            }
        }
    }
}
