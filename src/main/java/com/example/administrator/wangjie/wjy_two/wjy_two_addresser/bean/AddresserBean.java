/*
 * Carries one sender or receiver address of an order as seven strings. It can travel between
 * screens either as a Parcelable, through writeToParcel and CREATOR, or through Java
 * serialization. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and that shared order is what makes the round trip work.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 订单的一个发件/收件地址
 */
public class AddresserBean implements Parcelable, Serializable {
    private String name;
    private String mobile;
    private String address;
    private String cityAndDistrict;
    private String detail;
    private String lat;
    private String lng;

    public AddresserBean() {
    }

    /**
     * The read order must match writeToParcel field for field. A new field has to be added at the
     * same place in both methods, or every later value shifts into the wrong field.
     */
    protected AddresserBean(Parcel in) {
        name = in.readString();
        mobile = in.readString();
        address = in.readString();
        cityAndDistrict = in.readString();
        detail = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel, and uses
     * newArray when unparceling arrays.
     */
    public static final Creator<AddresserBean> CREATOR = new Creator<AddresserBean>() {
        @Override
        public AddresserBean createFromParcel(Parcel in) {
            return new AddresserBean(in);
        }

        @Override
        public AddresserBean[] newArray(int size) {
            return new AddresserBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives it back as null, so missing fields
        // survive the round trip.
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(cityAndDistrict);
        dest.writeString(detail);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCityAndDistrict() {
        return cityAndDistrict;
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
