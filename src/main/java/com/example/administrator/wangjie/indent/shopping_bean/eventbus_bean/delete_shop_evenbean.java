/*
 * Event object carrying one String of cart ids, set in its only constructor and replaceable later
 * through the setter.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

public class delete_shop_evenbean {
    private String  cartIds;

    public delete_shop_evenbean(String cartIds) {
        this.cartIds = cartIds;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }
}
