/*
 * Mutable holder for one int, Position, stored by the constructor or setter and returned by the
 * getter as is.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

public class courier_tab_eventbus {
    private int Position;

    public courier_tab_eventbus(int position) {
        Position = position;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }
}
