/*
 * String helpers for server times: a formatted time to Unix seconds, milliseconds to an
 * hours:minutes:seconds countdown, and a full timestamp to a short month/day form.
 */
package com.example.administrator.wangjie.utls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换（服务器时间为 "yyyy-MM-dd HH:mm:ss"）
 */
public class TimeUtils {

    /** "yyyy-MM-dd HH:mm:ss" 转为秒级时间戳字符串 */
    public static String dataOne(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // The parse uses the device's default time zone, so the seconds returned depend on it.
            // A string that cannot be parsed gives "".
            Date date = sdr.parse(time);
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** 剩余毫秒转为 "HH:mm:ss" */
    public static String getCountTimeByLong(long finishTime) {
        long totalSeconds = finishTime / 1000;
        // Hours are not wrapped at 24: 3723500 ms gives 01:02:03, and 90000000 ms gives 25:00:00.
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /** "yyyy-MM-dd HH:mm[:ss]" 转为 "MM/dd HH:mm"，as the time pickers show it */
    public static String getDataTime(String time) {
        // Null or shorter strings come back unchanged, since characters 5 to 16 would not exist.
        if (time == null || time.length() < 16) {
            return time;
        }
        // Characters 5 to 16 span "MM-dd HH:mm", and the dash becomes a slash.
        return time.substring(5, 16).replaceAll("-", "/");
    }
}
