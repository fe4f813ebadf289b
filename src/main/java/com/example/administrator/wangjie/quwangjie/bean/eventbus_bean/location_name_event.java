/*
 * Wraps one place name so it can be posted through EventBus; the value is fixed at construction.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

/**
 * EventBus message carrying the name of the located place.
 */
public class location_name_event {
    private String name;

    public location_name_event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
