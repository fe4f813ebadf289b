/*
 * Has the same shape as the add counterpart: a price, a cart id and a checked count kept together.
 * It offers getters and setters and does no work of its own.
 */
package com.example.administrator.wangjie.merchant.bean.eventbus_bean;

public class minus_shopsEvent {

    private String price;
    private String cartid;
    private int checked_size;

    public minus_shopsEvent(String price, String cartid, int checked_size) {
        this.price = price;
        this.cartid = cartid;
        this.checked_size = checked_size;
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
     * The price-only constructor leaves cartid null and checked_size at 0.
     */
    public minus_shopsEvent(String price) {
        this.price = price;
    }
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        // Only price appears in this text; the cart id and the checked count are omitted.
        return "add_shopsEvent{" +
                "price='" + price + '\'' +
                '}';
    }
}
