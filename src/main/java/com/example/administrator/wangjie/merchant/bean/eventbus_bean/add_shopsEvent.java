/*
 * Holds a price string, a cart id and a checked count together as one value object with plain
 * getters and setters. It has no logic of its own.
 */
package com.example.administrator.wangjie.merchant.bean.eventbus_bean;

public class add_shopsEvent {

    private String price;
    private String cartid;
    private int checked_size;

    public add_shopsEvent(String price, String cartid, int checked_size) {
        this.price=price;
        this.cartid=cartid;
        this.checked_size=checked_size;
    }

    public int getChecked_size() {
        return checked_size;
    }

    public void setChecked_size(int checked_size) {
        this.checked_size = checked_size;
    }

    public String getCartid() {
        return cartid;
    }

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }

    /**
     * With only a price given, cartid stays null and checked_size stays 0.
     */
    public add_shopsEvent(String price) {
        this.price=price;
    }
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // Only price appears in the text; cartid and checked_size are left out.
        return "add_shopsEvent{" +
                "price='" + price + '\'' +
                '}';
    }
}
