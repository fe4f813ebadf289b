/*
 * Serializable data holder for one shop record: position, images, names, address, distance and
 * several flag strings, each behind a plain getter and setter. Every value is kept as a String, or
 * for rollImages as a list, exactly as set, with no parsing or checks. toString prints only id,
 * image, nickName, kkz and rqz, so log lines from it omit the rest.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

public class dianpu_bean implements Serializable {
    /**
     * Longitude and latitude are strings here; callers must parse them before any math.
     */
    private String longitude;
    private String latitude;
    private String image;
    private String nickName;
    /**
     * maxddhb and minddhb are separate strings; nothing here keeps one above the other.
     */
    private String maxddhb;
    private String minddhb;
    private String kkz;
    private String rqz;
    private String address;
    /**
     * Java serialization of this bean also writes this list, so the list and its rollImages_list
     * elements must be serializable at run time.
     */
    private List<rollImages_list> rollImages;
    /**
     * Kept as received; no unit or number format is enforced here.
     */
    private String distance;
    private String userType;
    private String id;
    /**
     * These four values are stored as plain Strings, and this class checks none of them.
     */
    private String isddhb;
    private String ishb;
    private String isdwhb;
    private String isDk;
    private String littleImage;

    /**
     * Only five fields appear; a record with the same id but a different address prints
     * identically.
     */
    @Override
    public String toString() {
        return "dianpu_bean{" +
                "id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", nickName='" + nickName + '\'' +
                ", kkz='" + kkz + '\'' +
                ", rqz='" + rqz + '\'' +
                '}';
    }

    public String getMaxddhb() {
        return maxddhb;
    }

    public void setMaxddhb(String maxddhb) {
        this.maxddhb = maxddhb;
    }

    public String getMinddhb() {
        return minddhb;
    }

    public void setMinddhb(String minddhb) {
        this.minddhb = minddhb;
    }

    public String getIsdwhb() {
        return isdwhb;
    }

    public void setIsdwhb(String isdwhb) {
        this.isdwhb = isdwhb;
    }

    public String getIsDk() {
        return isDk;
    }

    public void setIsDk(String isDk) {
        this.isDk = isDk;
    }

    public String getLittleImage() {
        return littleImage;
    }

    public void setLittleImage(String littleImage) {
        this.littleImage = littleImage;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIshb() {
        return ishb;
    }

    public void setIshb(String ishb) {
        this.ishb = ishb;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getIsddhb() {
        return isddhb;
    }

    public void setIsddhb(String isddhb) {
        this.isddhb = isddhb;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, so callers that change it change this bean.
     */
    public List<rollImages_list> getRollImages() {
        return rollImages;
    }

    public void setRollImages(List<rollImages_list> rollImages) {
        this.rollImages = rollImages;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getKkz() {
        return kkz;
    }

    public void setKkz(String kkz) {
        this.kkz = kkz;
    }

    public String getRqz() {
        return rqz;
    }

    public void setRqz(String rqz) {
        this.rqz = rqz;
    }
}
