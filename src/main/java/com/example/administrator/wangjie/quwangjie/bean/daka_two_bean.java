/*
 * Keeps the current task's distance, end time and total amount as raw strings set by Gson from
 * same-named keys; nothing here parses or checks them.
 */
package com.example.administrator.wangjie.quwangjie.bean;

import java.io.Serializable;

/**
 * 当前打卡任务：filled by Gson from getCurrent's result (its shops are read separately).
 */
public class daka_two_bean implements Serializable {
    private String distance;
    private String endTime;
    private String totalAmount;

    public String getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
