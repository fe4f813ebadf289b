/*
 * Bundles six string lists (shopqian_list, shophou_list, shopname_list, shopimage_list,
 * shopaddress_list, shopid_list) with an int i, a shops_id string, one dianpu_bean info_new and a
 * list of dianpu_bean. The one constructor sets all ten fields at once, and setters can replace
 * any of them afterwards. Every list and the bean are kept by reference, so the sender and the
 * receivers share them.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

import com.example.administrator.wangjie.home.bean.dianpu_bean;

import java.util.ArrayList;
import java.util.List;

public class left_shops_dialogEvent {
    private List<String> shopqian_list;

    public List<dianpu_bean> getActivityInfos() {
        return activityInfos;
    }

    public void setActivityInfos(List<dianpu_bean> activityInfos) {
        this.activityInfos = activityInfos;
    }

    /**
     * The empty ArrayList is always overwritten by the constructor, so getActivityInfos returns
     * null whenever null was passed in.
     */
    private List<dianpu_bean> activityInfos = new ArrayList<>();
    public dianpu_bean getInfo_new() {
        return info_new;
    }

    public void setInfo_new(dianpu_bean info_new) {
        this.info_new = info_new;
    }

    private dianpu_bean info_new;
    public String getShops_id() {
        return shops_id;
    }

    public void setShops_id(String shops_id) {
        this.shops_id = shops_id;
    }

    private String shops_id;
    public int getI() {
        return i;
    }

    public void setI(int i) {
        this.i = i;
    }

    /**
     * No bound is checked on i; it holds whatever int the constructor or setI supplies.
     */
    private int i;
    private List<String> shophou_list;

    public List<String> getShopimage_list() {
        return shopimage_list;
    }

    public void setShopimage_list(List<String> shopimage_list) {
        this.shopimage_list = shopimage_list;
    }

    private List<String> shopimage_list;

    public List<String> getShopaddress_list() {
        return shopaddress_list;
    }

    public void setShopaddress_list(List<String> shopaddress_list) {
        this.shopaddress_list = shopaddress_list;
    }

    private List<String> shopaddress_list;

    public List<String> getShopid_list() {
        return shopid_list;
    }

    public void setShopid_list(List<String> shopid_list) {
        this.shopid_list = shopid_list;
    }

    private List<String> shopid_list;

    public List<String> getShopqian_list() {
        return shopqian_list;
    }

    public void setShopqian_list(List<String> shopqian_list) {
        this.shopqian_list = shopqian_list;
    }

    public List<String> getShophou_list() {
        return shophou_list;
    }

    public void setShophou_list(List<String> shophou_list) {
        this.shophou_list = shophou_list;
    }

    public List<String> getShopname_list() {
        return shopname_list;
    }

    public void setShopname_list(List<String> shopname_list) {
        this.shopname_list = shopname_list;
    }

    private List<String> shopname_list;
    /**
     * The first six parameters are all List<String>, so swapping two of them still compiles and
     * silently mixes up the lists; keep the order when calling it.
     */
    public left_shops_dialogEvent(List<String> shopqian_list, List<String> shophou_list, List<String> shopname_list, List<String> shopimage_list, List<String> shopaddress_list, List<String> shopid_list, int i, String shops_id, dianpu_bean info_new, List<dianpu_bean> activityInfos) {
        this.shopqian_list = shopqian_list;
        this.shophou_list = shophou_list;
        this.shopname_list = shopname_list;
        this.shopimage_list = shopimage_list;
        this.shopaddress_list = shopaddress_list;
        this.shopid_list = shopid_list;
        this.i = i;
        this.shops_id = shops_id;
        this.info_new = info_new;
        this.activityInfos = activityInfos;
    }

    /**
     * Shows only shopqian_list, shophou_list and shopname_list through each list's own toString;
     * the other seven fields are left out, so two events can print alike yet differ.
     */
    @Override
    public String toString() {
        return "left_shops_dialogEvent{" +
                "shopqian_list=" + shopqian_list +
                ", shophou_list=" + shophou_list +
                ", shopname_list=" + shopname_list +
                '}';
    }
}
