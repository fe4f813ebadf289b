/*
 * Holds the change balance total as a string, not as a number.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 钱包：零钱余额
 */
public class melingqian_bean {

    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }
}
