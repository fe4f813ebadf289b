/*
 * Carries a ticked shop's id, name, lat and log strings through EventBus. All four are fixed by
 * the constructor and exposed only through getters, so a posted instance cannot change on its way
 * to subscribers.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

/**
 * EventBus message: a shop of the check-in list was ticked (its id, name and place).
 */
public class daka_list_no_event {
    private String id;
    private String name;
    private String lat;
    private String log;

    public daka_list_no_event(String id, String name, String lat, String log) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.log = log;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLog() {
        return log;
    }
}
