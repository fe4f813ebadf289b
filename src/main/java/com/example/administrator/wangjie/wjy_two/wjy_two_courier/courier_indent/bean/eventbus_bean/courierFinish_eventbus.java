/*
 * Mutable holder for one string, finish_if, which the constructor and setter store and the getter
 * returns unchanged.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

public class courierFinish_eventbus {
    private String finish_if;

    public courierFinish_eventbus(String finish_if) {
        this.finish_if = finish_if;
    }

    public String getFinish_if() {
        return finish_if;
    }

    public void setFinish_if(String finish_if) {
        this.finish_if = finish_if;
    }
}
