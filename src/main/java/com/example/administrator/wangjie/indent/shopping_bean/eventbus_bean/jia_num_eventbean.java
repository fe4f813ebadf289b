/*
 * Event value fixed in the constructor with no setters. num is the whole quantity wanted after the
 * press, not the step, and cart_id names the cart line.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

/**
 * Event payload: the new quantity asked for one cart id (plus or minus pressed).
 */
public class jia_num_eventbean {
    private int num;
    private String cart_id;

    public jia_num_eventbean(int num, String cart_id) {
        this.num = num;
        this.cart_id = cart_id;
    }

    public int getNum() {
        return num;
    }

    public String getCart_id() {
        return cart_id;
    }
}
