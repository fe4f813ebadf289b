/*
 * Holds one saved sender or receiver address, with province, city and district each kept as id,
 * name and area code, and passes it between screens as a Parcelable. All eighteen fields are
 * strings, even the default flag and the coordinates, so callers parse or compare text. The Parcel
 * constructor reads fields in the same sequence writeToParcel writes them, and CREATOR builds
 * instances through that constructor, so the two lists must change together.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常用的发件/收件地址
 */
public class wjy_sitelist_bean implements Parcelable {
    private String id;
    private String name;
    private String mobile;
    private String companyName;
    private String address;
    /**
     * Each level of the region is kept three ways: an id, a display name and an area code.
     */
    private String provinceId;
    private String provinceName;
    private String provinceAdCode;
    private String cityId;
    private String cityName;
    private String cityAdCode;
    private String districtId;
    private String districtName;
    private String districtAdCode;
    private String detail;
    /**
     * Default-address flag stored as text, not a boolean.
     */
    private String isDefault;
    /**
     * Longitude comes before latitude in this class, unlike AddresserBean, and both parcel methods
     * follow this same order.
     */
    private String lng;
    private String lat;

    public wjy_sitelist_bean() {
    }

    /**
     * Each read must line up with the write at the same position in writeToParcel; a Parcel
     * carries values only by position, so one missing line shifts every following field, e.g.
     * detail would land in isDefault.
     */
    protected wjy_sitelist_bean(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        companyName = in.readString();
        address = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        provinceAdCode = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        cityAdCode = in.readString();
        districtId = in.readString();
        districtName = in.readString();
        districtAdCode = in.readString();
        detail = in.readString();
        isDefault = in.readString();
        lng = in.readString();
        lat = in.readString();
    }

    /**
     * The static CREATOR is required by the Parcelable contract; the platform looks it up to
     * rebuild this bean and to allocate typed arrays.
     */
    public static final Creator<wjy_sitelist_bean> CREATOR = new Creator<wjy_sitelist_bean>() {
        @Override
        public wjy_sitelist_bean createFromParcel(Parcel in) {
            return new wjy_sitelist_bean(in);
        }

        @Override
        public wjy_sitelist_bean[] newArray(int size) {
            return new wjy_sitelist_bean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads; a null field is written as null
        // and comes back as null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(companyName);
        dest.writeString(address);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(provinceAdCode);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(cityAdCode);
        dest.writeString(districtId);
        dest.writeString(districtName);
        dest.writeString(districtAdCode);
        dest.writeString(detail);
        dest.writeString(isDefault);
        dest.writeString(lng);
        dest.writeString(lat);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceAdCode() {
        return provinceAdCode;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityAdCode() {
        return cityAdCode;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictAdCode() {
        return districtAdCode;
    }

    public String getDetail() {
        return detail;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
