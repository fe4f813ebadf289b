/*
 * Area record read from JSON by field name, or built by hand for placeholder rows.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

/**
 * 省（或一级地区）：one area of the guideArea lists, filled by Gson; the address pickers also make
 * placeholders ("请选择省", id 0) with the name/id constructor.
 */
public class ResultBean {
    private int id;
    private String name;
    private String adCode;

    /**
     * A record built here has a null adCode, since only name and id are set.
     */
    public ResultBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAdCode() {
        return adCode;
    }
}
