/*
 * Immutable, Serializable event that carries a single city id string, stored as given with no
 * check for null or empty.
 */
package com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus;

import java.io.Serializable;

/**
 * Posted by the home page when the shop tab should reload for a city.
 */
public class home_tablayout_shop_event implements Serializable {

    private String city_id;

    public home_tablayout_shop_event(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return city_id;
    }

}
