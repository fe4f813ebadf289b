/*
 * Parses json into an instance of cls with one shared Gson, whose instances are thread-safe.
 */
package com.example.administrator.wangjie.common.util;

import com.google.gson.Gson;

/**
 * 解析服务器返回的 json 为实体类
 */
public class GsonControl {

    private static final Gson gson = new Gson();

    public static <T> T getPerson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
