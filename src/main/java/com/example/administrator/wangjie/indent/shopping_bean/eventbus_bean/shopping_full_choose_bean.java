/*
 * Event object with two constructors: one sets a flag, a cart id and a checked count, and the
 * other sets only the flag.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

public class shopping_full_choose_bean {
    private String flag;
    private String cartid;
    private int checked_size;

    public shopping_full_choose_bean(String flag, String cartid, int checked_size) {
        this.flag = flag;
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
     * Flag-only form: cartid stays null and checked_size stays 0, which is what a receiver reads
     * from the getters for an event built this way.
     */
    public shopping_full_choose_bean(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
