/*
 * Carries one hongbao_type string, set by the only constructor and replaceable through its setter.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

public class qwj_hongbao_event {

    private String hongbao_type;

    public qwj_hongbao_event(String hongbao_type) {
        this.hongbao_type = hongbao_type;
    }

    public String getHongbao_type() {
        return hongbao_type;
    }

    public void setHongbao_type(String hongbao_type) {
        this.hongbao_type = hongbao_type;
    }

    /**
     * Prints with the label hongbaoEvent and the value in single quotes: for "x" it yields
     * hongbaoEvent{hongbao_type='x'}.
     */
    @Override
    public String toString() {
        return "hongbaoEvent{" +
                "hongbao_type='" + hongbao_type + '\'' +
                '}';
    }

}
