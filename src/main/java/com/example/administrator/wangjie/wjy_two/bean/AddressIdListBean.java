/*
 * Carries two lists of string ids, one for senders and one for shipping, so they can be passed
 * between Android components as a Parcelable. The CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the lists back in the same order that writeToParcel wrote them.
 */
package com.example.administrator.wangjie.wjy_two.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddressIdListBean implements Parcelable {
    List<String> senderAddressId;
    List<String> shippingAddressId;

    public AddressIdListBean() {
    }

    /**
     * Reads sender ids before shipping ids; swapping the order here or in writeToParcel alone
     * would put each list into the other field.
     */
    protected AddressIdListBean(Parcel in) {
        senderAddressId = in.createStringArrayList();
        shippingAddressId = in.createStringArrayList();
    }

    public static final Creator<AddressIdListBean> CREATOR = new Creator<AddressIdListBean>() {
        @Override
        public AddressIdListBean createFromParcel(Parcel in) {
            return new AddressIdListBean(in);
        }

        @Override
        public AddressIdListBean[] newArray(int size) {
            return new AddressIdListBean[size];
        }
    };

    public List<String> getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(List<String> senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public List<String> getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(List<String> shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.senderAddressId);
        parcel.writeStringList(this.shippingAddressId);

    }
}
