/*
 * Event object carrying one String fixed in the constructor and changeable through its setter;
 * there is no no-argument constructor, so each instance is built with a value, which may be null.
 */
package com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean;

public class check_all_evenbean {
    private String check_all;

    public check_all_evenbean(String check_all) {
        this.check_all = check_all;
    }

    public String getCheck_all() {
        return check_all;
    }

    public void setCheck_all(String check_all) {
        this.check_all = check_all;
    }
}
