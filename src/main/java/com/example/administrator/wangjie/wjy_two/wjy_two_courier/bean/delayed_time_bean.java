package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

/**
 * The range of delay (start and end, in minutes) a courier may ask for an order.
 */
public class delayed_time_bean {
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
