/*
 * Wraps one mutable string set at construction; toString renders it quoted, so a value x prints as
 * hongbaoEvent{hongbao_type='x'}, and null prints as the text null.
 */
package com.example.administrator.wangjie.home.bean.eventbus_bean;

public class hongbaoEvent {

    private String hongbao_type;

    public hongbaoEvent(String hongbao_type) {
        this.hongbao_type = hongbao_type;
    }

    public String getHongbao_type() {
        return hongbao_type;
    }

    public void setHongbao_type(String hongbao_type) {
        this.hongbao_type = hongbao_type;
    }

    @Override
    public String toString() {
        return "hongbaoEvent{" +
                "hongbao_type='" + hongbao_type + '\'' +
                '}';
    }
}
