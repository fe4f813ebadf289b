/*
 * Carries one msg string filled from JSON, returned unchanged by getMsg.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

/**
 * 揽件倒计时，filled by Gson.
 */
public class daojishi_bean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
