/*
 * Carries a site between components as a Parcelable. writeToParcel writes the seven strings in a
 * fixed order, and the Parcel constructor reads them back in that same order through CREATOR.
 * There are no setters, so fields are set only by that constructor or by reflection.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One site of a special line: its id, the common address it comes from, city, district, detail address and coordinates.
 */
public class ExpertSite_bean implements Parcelable {
    private String id;
    private String commonAddressId;
    private String cityName;
    private String districtName;
    private String detail;
    private String lat;
    private String lng;

    /**
     * An instance made here has every field null, since nothing else in this class sets them.
     */
    public ExpertSite_bean() {
    }

    /**
     * The reads must follow writeToParcel's order exactly; swapping the first two reads, for
     * example, would put the id into commonAddressId.
     */
    protected ExpertSite_bean(Parcel in) {
        id = in.readString();
        commonAddressId = in.readString();
        cityName = in.readString();
        districtName = in.readString();
        detail = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    public static final Creator<ExpertSite_bean> CREATOR = new Creator<ExpertSite_bean>() {
        @Override
        public ExpertSite_bean createFromParcel(Parcel in) {
            return new ExpertSite_bean(in);
        }

        @Override
        public ExpertSite_bean[] newArray(int size) {
            return new ExpertSite_bean[size];
        }
    };

    /**
     * No file descriptors are written, so it returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(commonAddressId);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeString(detail);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    public String getId() {
        return id;
    }

    public String getCommonAddressId() {
        return commonAddressId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetail() {
        return detail;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
