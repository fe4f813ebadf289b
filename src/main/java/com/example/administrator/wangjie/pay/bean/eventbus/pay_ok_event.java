/*
 * Wraps a single string value as an event payload, set in the constructor and replaceable through
 * its setter.
 */
package com.example.administrator.wangjie.pay.bean.eventbus;

public class pay_ok_event {
    /*
    Evetbus事件定义
     */
    private String pay_ok_if;
    public pay_ok_event(String pay_ok_if) {
        this.pay_ok_if = pay_ok_if;
    }

    public String getPay_ok_if() {
        return pay_ok_if;
    }

    public void setPay_ok_if(String pay_ok_if) {
        this.pay_ok_if = pay_ok_if;
    }


}
