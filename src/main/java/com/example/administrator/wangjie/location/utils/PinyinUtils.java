/*
 * Maps a pinyin string to the label of its index group: a Latin first letter becomes that letter
 * in uppercase, and anything else becomes one of two fixed Chinese labels.
 */
package com.example.administrator.wangjie.location.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    public static String getFirstLetter(final String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }
        // Only the first character decides the result. For example, "beijing" gives "B", "1xx"
        // gives "热门", and "0xx" or "#x" gives "定位".
        String c = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            if ("0".equals(c)) {
                return "定位";
            } else if ("1".equals(c)) {
                return "热门";
            }
            return "定位";
        }
    }
}
