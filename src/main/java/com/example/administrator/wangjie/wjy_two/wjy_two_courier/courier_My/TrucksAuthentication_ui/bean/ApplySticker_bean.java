/*
 * Serializable data holder for a sticker application: the car types offered, a make fee, and two
 * lists of image URLs. Each field starts null and is read and written through its own accessor
 * pair, which stores and returns the given reference as is.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean;

import java.io.Serializable;
import java.util.List;

public class ApplySticker_bean implements Serializable {


    /**
     * carTypeList : [{"adId":"","carType":"2","feeAmount":"0","isDefault":"Y","name":"城配车（封闭式厢车）","serviceType":"2"},{"adId":"","carType":"7","feeAmount":"0","isDefault":"Y","name":"城配车（高栏）","serviceType":"2"},{"adId":"","carType":"8","feeAmount":"0","isDefault":"Y","name":"城配车（面包车）","serviceType":"2"},{"adId":"","carType":"9","feeAmount":"0","isDefault":"Y","name":"城配车（三轮车）","serviceType":"2"},{"adId":"","carType":"11","feeAmount":"0","isDefault":"Y","name":"城配车（电动车）","serviceType":"2"}]
     * makeFee : 26
     * lateImageList : list of image URLs
     * sideImageList : list of image URLs
     */

    private List<ApplySticker_carTypeList_bean> carTypeList;
    /**
     * Kept as text, as the sample value 26 shows, so parse it before doing any arithmetic with it.
     */
    private String makeFee;
    /**
     * Holds URLs as plain strings. The getter returns this same list object, so changes made
     * through it show up in this bean.
     */
    private List<String> lateImageList;
    private List<String> sideImageList;

    /**
     * Returns the stored list itself, or null if it was never set. Each entry is an
     * ApplySticker_carTypeList_bean describing one car type.
     */
    public List<ApplySticker_carTypeList_bean> getCarTypeList() {
        return carTypeList;
    }

    public void setCarTypeList(List<ApplySticker_carTypeList_bean> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public String getMakeFee() {
        return makeFee;
    }

    public void setMakeFee(String makeFee) {
        this.makeFee = makeFee;
    }

    public List<String> getLateImageList() {
        return lateImageList;
    }

    public void setLateImageList(List<String> lateImageList) {
        this.lateImageList = lateImageList;
    }

    public List<String> getSideImageList() {
        return sideImageList;
    }

    public void setSideImageList(List<String> sideImageList) {
        this.sideImageList = sideImageList;
    }


}
