/*
 * Carries one if_str string, taken by the only constructor and replaceable through its setter.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

public class jingwei_str_bank_event {
    private String if_str;

    public jingwei_str_bank_event(String if_str) {
        this.if_str = if_str;
    }

    public String getIf_str() {
        return if_str;
    }

    public void setIf_str(String if_str) {
        this.if_str = if_str;
    }
}
