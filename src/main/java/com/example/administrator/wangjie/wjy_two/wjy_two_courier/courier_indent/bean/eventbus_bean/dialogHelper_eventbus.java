/*
 * Mutable holder for one string, ok_dialogHelper, stored by the constructor or setter and returned
 * as is; no value is rejected, null included.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

public class dialogHelper_eventbus {
    private String ok_dialogHelper;

    public dialogHelper_eventbus(String ok_dialogHelper) {
        this.ok_dialogHelper = ok_dialogHelper;
    }

    public String getOk_dialogHelper() {
        return ok_dialogHelper;
    }

    public void setOk_dialogHelper(String ok_dialogHelper) {
        this.ok_dialogHelper = ok_dialogHelper;
    }
}
