/*
 * Holds one order number: the constructor stores it once, with no setter, and getOrderNo returns
 * it unchanged, null included.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.bean;

/**
 * Event payload carrying the order number typed into the search bar to every search tab.
 */
public class seek_orderNo_eventbus {
    private String orderNo;

    public seek_orderNo_eventbus(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
