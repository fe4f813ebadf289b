/*
 * An immutable event carrying the chosen city's id and display name, both set once in the
 * constructor.
 */
package com.example.administrator.wangjie.home.bean.eventbus_bean;

import java.io.Serializable;

/**
 * Posted when the user picks another city: its id and name.
 */
public class home_city_id_event implements Serializable {

    private String city_id;
    private String city_name;

    /**
     * Stores both values as given; nothing checks them for null or empty.
     */
    public home_city_id_event(String city_id, String city_name) {
        this.city_id = city_id;
        this.city_name = city_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

}
