/*
 * Carries one if_data string, taken by the only constructor and replaceable through its setter.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

public class left_youwushuju_event {
    private String if_data;

    public left_youwushuju_event(String if_data) {
        this.if_data = if_data;
    }

    public String getIf_data() {
        return if_data;
    }

    public void setIf_data(String if_data) {
        this.if_data = if_data;
    }
}
