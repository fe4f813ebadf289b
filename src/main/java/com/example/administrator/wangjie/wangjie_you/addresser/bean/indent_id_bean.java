/*
 * Holds the placed orders' ids as one String as received, however many orders there are.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

/**
 * 下单结果：the ids of the orders placed.
 */
public class indent_id_bean {
    private String orderIds;

    public String getOrderIds() {
        return orderIds;
    }
}
