/*
 * Holds one delivery address as string fields, read through getters only. Region ids and names,
 * coordinates and the default flag arrive as text. The class has no setters, no constructor and no
 * Parcelable or Serializable support, so values come from something that writes fields directly.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 收货地址：地址列表里的一条（isDefault 为 "1" 时是默认地址）
 */
public class address_liebiao_bean {

    private String id;
    private String receiveName;
    private String receiveMobile;
    /**
     * Each region comes as both an id and a name. Nothing here checks that the two agree.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String receiveAddress;
    private String floorOrHouseNumber;
    /**
     * Coordinates stay as unparsed strings and remain null when absent, so parse and null-check
     * them before use.
     */
    private String lng;
    private String lat;
    /**
     * Test against "1" with the literal first, as in "1".equals(getIsDefault()), so a missing flag
     * does not throw.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getFloorOrHouseNumber() {
        return floorOrHouseNumber;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
