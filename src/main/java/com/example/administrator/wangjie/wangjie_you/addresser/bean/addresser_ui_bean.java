/*
 * Keeps every figure as a String exactly as received, so callers parse or format them themselves;
 * being Serializable, the whole object can be put into an Intent or Bundle.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

import java.io.Serializable;

/**
 * 下单前的计费：time limit, deposit, price, distance and amount the server works out for the form.
 */
public class addresser_ui_bean implements Serializable {
    private String amount;
    private String deposit;
    private String distance;
    private String money;
    private String time;

    public String getAmount() {
        return amount;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDistance() {
        return distance;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
