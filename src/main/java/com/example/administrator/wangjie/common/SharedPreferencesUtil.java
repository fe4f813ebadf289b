/*
 * Wraps one private SharedPreferences file with typed put and get, each picking its store method
 * from the runtime class of the value or default. Integer, Boolean, Float and Long come back as
 * themselves; anything else is stored as its toString text and read back as a String.
 */
package com.example.administrator.wangjie.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户信息（token、loginId、ACCOUNTID、定位等），都在同一个 SharedPreferences 文件里。
 * put stores by the value's type; get reads by the default's type and returns the default when the
 * key is missing.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "wangjie_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background, but get sees the new value right away.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // If a value of another type is stored under this key, the typed getter throws
        // ClassCastException.
        if (defaultObject instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultObject));
        }
        // A value saved under another type is handed back as its text.
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        // Example: a Long 42 read with default "" comes back as "42". A Double default also
        // reaches this line and gets a String back, which fails at the caller's cast.
        return (T) value.toString();
    }

    /** 退出登录时清除全部保存的数据 */
    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
