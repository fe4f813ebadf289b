/*
 * Holds a delivery-time option as a display text and a minutes value, both strings, so any
 * arithmetic on the minutes needs parsing first.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 配送时效：揽件后的时长文字和分钟数
 */
public class addsite_two_send_bean implements Serializable {
    private String time;
    private String minutes;

    public String getTime() {
        return time;
    }

    public String getMinutes() {
        return minutes;
    }
}
