/*
 * Holds one mutable string, given at construction and read or replaced through the getter and
 * setter, with no other logic.
 */
package com.example.administrator.wangjie.home.bean.eventbus_bean;

public class Mainhome_image_event {

    private String home_stick;

    public Mainhome_image_event(String home_stick) {

        this.home_stick = home_stick;
    }

    public String getHome_stick() {

        return home_stick;
    }

    public void setHome_stick(String home_stick) {
        this.home_stick = home_stick;
    }
}
