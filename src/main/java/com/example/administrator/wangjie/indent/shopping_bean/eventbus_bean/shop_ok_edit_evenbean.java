/*
 * Event value fixed at construction. pos is a position in the list that posted it, so it only
 * matches that list's order.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

/**
 * Event payload: the remark typed for the shop at position pos.
 */
public class shop_ok_edit_evenbean {
    private String edit_text;
    private int pos;

    public shop_ok_edit_evenbean(String edit_text, int pos) {
        this.edit_text = edit_text;
        this.pos = pos;
    }

    public String getEdit_text() {
        return edit_text;
    }

    public int getPos() {
        return pos;
    }
}
