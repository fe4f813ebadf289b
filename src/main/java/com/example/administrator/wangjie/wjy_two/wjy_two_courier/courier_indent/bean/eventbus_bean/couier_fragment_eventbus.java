/*
 * Mutable holder for one string, visibilityzd, stored by the constructor or setter and returned
 * unchanged by the getter.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

public class couier_fragment_eventbus {
    private String visibilityzd;

    public couier_fragment_eventbus(String visibilityzd) {
        this.visibilityzd = visibilityzd;
    }

    public String getVisibilityzd() {
        return visibilityzd;
    }

    public void setVisibilityzd(String visibilityzd) {
        this.visibilityzd = visibilityzd;
    }
}
