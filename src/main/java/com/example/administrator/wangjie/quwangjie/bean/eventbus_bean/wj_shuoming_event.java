/*
 * Carries one if_app string; the only constructor requires it, and the setter can replace it
 * later.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

public class wj_shuoming_event {
    private String if_app;

    public wj_shuoming_event(String if_app) {
        this.if_app = if_app;
    }

    public String getIf_app() {
        return if_app;
    }

    public void setIf_app(String if_app) {
        this.if_app = if_app;
    }
}
