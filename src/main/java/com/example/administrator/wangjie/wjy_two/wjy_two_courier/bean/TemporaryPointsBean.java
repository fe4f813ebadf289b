/*
 * Holds one point as a detail text plus latitude and longitude strings. It is Parcelable and
 * writes and reads detail, lng and lat in that order.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TemporaryPointsBean implements Parcelable {
    private String detail;
    private String lng;
    private String lat;

    public TemporaryPointsBean(){}

    /**
     * Arguments come in the order lat, lng, detail, which differs from the field and parcel order.
     * Callers must pass latitude first.
     */
    public TemporaryPointsBean(String lat,String lng,String detail) {
        this.detail = detail;
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * Reads detail, lng, lat, matching writeToParcel. Changing either order alone would swap the
     * coordinates.
     */
    protected TemporaryPointsBean(Parcel in) {
        detail = in.readString();
        lng = in.readString();
        lat = in.readString();
    }

    public static final Creator<TemporaryPointsBean> CREATOR = new Creator<TemporaryPointsBean>() {
        @Override
        public TemporaryPointsBean createFromParcel(Parcel in) {
            return new TemporaryPointsBean(in);
        }

        @Override
        public TemporaryPointsBean[] newArray(int size) {
            return new TemporaryPointsBean[size];
        }
    };

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep in step with the Parcel constructor: detail, then lng, then lat.
        parcel.writeString(detail);
        parcel.writeString(lng);
        parcel.writeString(lat);
    }
}
