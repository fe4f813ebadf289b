/*
 * Event value fixed at construction with no setters. price stays text, so a receiver that adjusts
 * a total must parse it itself.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

/**
 * Event payload for clearing the select-all: the price and cart id of one product unticked.
 */
public class minus_shopping_full_choose_bean {
    private String price;
    private String cartid;

    public minus_shopping_full_choose_bean(String price, String cartid) {
        this.price = price;
        this.cartid = cartid;
    }

    public String getPrice() {
        return price;
    }

    public String getCartid() {
        return cartid;
    }
}
