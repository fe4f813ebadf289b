/*
 * Shared constants: date patterns to the second and to the day, the server success code "0", and a
 * key.
 */
package com.example.administrator.wangjie.common;

/**
 * 用来存放公共常量的
 */
public class ConstantUtil {

    public static final String YEAR_DATEFORMAT="yyyy-MM-dd HH:mm:ss";//精确到时分秒
    public static final String YEAR_MATH_DAY="yyyy-MM-dd";//精确到天
    public static final String SUCCESS="0";//服务器端处理成功
    public static final String KEY ="YOUR_KEY_HERE";//秘钥

}
