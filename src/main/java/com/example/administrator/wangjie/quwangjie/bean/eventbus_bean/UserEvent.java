/*
 * Holds one sao_type string, set at construction or later; toString returns the raw field, which
 * is null until set.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

public class UserEvent {

    private String  sao_type;

    public UserEvent() {
    }

    public UserEvent(String  sao_type) {
        this.sao_type = sao_type;
    }

    public String  getsao_type() {
        return sao_type;
    }

    public void setsao_type(String  sao_type) {
        this.sao_type = sao_type;
    }

    @Override
    public String toString() {
        return sao_type;
    }
}
