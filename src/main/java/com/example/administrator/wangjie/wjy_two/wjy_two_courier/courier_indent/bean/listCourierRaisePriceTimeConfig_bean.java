/*
 * Read-only holder with no setters, so only direct field writes such as reflection or
 * deserialisation fill it. Serializable lets it travel in an Intent or Bundle. minute and payFee
 * stay strings for callers to parse, and payFlag reads 0 when never set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean;

import java.io.Serializable;

/**
 * One raise-price option of an order: its id, the text shown, the minutes it adds, the fee to pay and
 * payFlag (1: the option must be paid before it applies).
 */
public class listCourierRaisePriceTimeConfig_bean implements Serializable {
    private String id;
    private String content;
    private String minute;
    private String payFee;
    private int payFlag;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getMinute() {
        return minute;
    }

    public String getPayFee() {
        return payFee;
    }

    public int getPayFlag() {
        return payFlag;
    }
}
