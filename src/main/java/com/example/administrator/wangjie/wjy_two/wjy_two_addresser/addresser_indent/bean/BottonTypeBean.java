package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcelable pair of an int key and a String value, so a list of these can be passed through an
 * Intent or Bundle; Serializable too, so an order row holding them serializes.
 */
public class BottonTypeBean implements Parcelable, Serializable {

    int key;
    String value;
    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side alone swaps
     * or corrupts the values.
     */
    protected BottonTypeBean(Parcel in) {
        key = in.readInt();
        value = in.readString();
    }

    /**
     * Required by Parcelable; Android uses it to rebuild instances and typed arrays when
     * unparcelling.
     */
    public static final Creator<BottonTypeBean> CREATOR = new Creator<BottonTypeBean>() {
        @Override
        public BottonTypeBean createFromParcel(Parcel in) {
            return new BottonTypeBean(in);
        }

        @Override
        public BottonTypeBean[] newArray(int size) {
            return new BottonTypeBean[size];
        }
    };

    public BottonTypeBean(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public BottonTypeBean() {
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(key);
        parcel.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
