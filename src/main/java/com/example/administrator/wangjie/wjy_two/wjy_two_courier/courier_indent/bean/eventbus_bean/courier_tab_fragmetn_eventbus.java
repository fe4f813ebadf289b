/*
 * Mutable holder for one string, viewPagerNUM; it is kept as a String, not a number, and the
 * getter returns it unchanged.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

public class courier_tab_fragmetn_eventbus {
    private String viewPagerNUM;

    public courier_tab_fragmetn_eventbus(String viewPagerNUM) {
        this.viewPagerNUM = viewPagerNUM;
    }

    public String getViewPagerNUM() {
        return viewPagerNUM;
    }

    public void setViewPagerNUM(String viewPagerNUM) {
        this.viewPagerNUM = viewPagerNUM;
    }
}
