/*
 * Same shape as ChildrenBean: id, name and adCode filled by field name; new_ssq_adapter_shi shows
 * its name.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

/**
 * 市：one area of the guideArea sub-list, filled by Gson.
 */
public class ChildrenBeanX {
    private int id;
    private String name;
    private String adCode;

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
