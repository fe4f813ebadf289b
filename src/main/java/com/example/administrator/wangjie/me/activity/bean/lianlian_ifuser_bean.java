/*
 * Carries a member's profile and status flags and can travel inside an Intent as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same ten strings in the same order, and
 * CREATOR, which Android looks up by that exact name, rebuilds an instance through that
 * constructor. A new field has to go at the same position in both methods; otherwise every later
 * field is read into the wrong slot.
 */
package com.example.administrator.wangjie.me.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员信息（getMemberInfo 的 result）：资料、钱包是否开通、是否需要实名和合伙人标志。
 * 选择角色后作为 "bean" 放进 Intent 传回设置页面。
 */
public class lianlian_ifuser_bean implements Parcelable {

    private String mobile;
    private String nickName;
    private String sex;// 0 女 1 男
    private String birthDate;
    private String image;
    private String name;// 真实姓名
    private String idCard;
    private String alreadyOpenWalletFlag;// 是否已开通钱包：1-已开通
    private String faceFlag;// 是否已实名（1：不需要再实名）
    private String partnerFlag;// 1 合伙人

    public lianlian_ifuser_bean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; readString gives back null
     * where null was written, so absent values survive the trip.
     */
    protected lianlian_ifuser_bean(Parcel in) {
        mobile = in.readString();
        nickName = in.readString();
        sex = in.readString();
        birthDate = in.readString();
        image = in.readString();
        name = in.readString();
        idCard = in.readString();
        alreadyOpenWalletFlag = in.readString();
        faceFlag = in.readString();
        partnerFlag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(nickName);
        dest.writeString(sex);
        dest.writeString(birthDate);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(idCard);
        dest.writeString(alreadyOpenWalletFlag);
        dest.writeString(faceFlag);
        dest.writeString(partnerFlag);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<lianlian_ifuser_bean> CREATOR = new Creator<lianlian_ifuser_bean>() {
        @Override
        public lianlian_ifuser_bean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so reading stays in one place.
            return new lianlian_ifuser_bean(in);
        }

        @Override
        public lianlian_ifuser_bean[] newArray(int size) {
            // Used by Parcel for arrays of this type; every slot starts as null.
            return new lianlian_ifuser_bean[size];
        }
    };

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAlreadyOpenWalletFlag() {
        return alreadyOpenWalletFlag;
    }

    public String getFaceFlag() {
        return faceFlag;
    }

    public String getPartnerFlag() {
        return partnerFlag;
    }
}
