/*
 * Holds a picked region as a display text plus province, city and district ids. It has plain
 * getters and setters and no checks.
 */
package com.example.administrator.wangjie.wjy_two.bean;

/**
 * The region picked in the line filter: its display text and the province, city and district ids.
 */
public class SelectAddressBean {
    private String address;
    /**
     * The ids are 0 until they are set, so 0 means no id was given.
     */
    private int province_id;
    private int city_idd;
    private int district_id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_idd() {
        return city_idd;
    }

    public void setCity_idd(int city_idd) {
        this.city_idd = city_idd;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }
}
