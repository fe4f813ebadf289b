/*
 * Holds the id and amount of the payment created after agreeing to pay the price difference, both
 * as strings.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 同意补差价后返回的支付单：id和金额
 */
public class agreeSpreadPrice_bean implements Serializable {
    private String id;
    private String price;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
