/*
 * Event value holding the cart id list given to its constructor. The reference is kept as passed,
 * so later changes to that list show through.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

import java.util.List;

/**
 * Event payload: the cart ids shown on the order confirmation list.
 */
public class shop_ok_cartids_evenbean {
    private List<String> cartids;

    public shop_ok_cartids_evenbean(List<String> cartids) {
        this.cartids = cartids;
    }

    public List<String> getCartids() {
        return cartids;
    }
}
