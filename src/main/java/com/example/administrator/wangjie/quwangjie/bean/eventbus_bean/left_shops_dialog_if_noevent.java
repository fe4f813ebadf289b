/*
 * Holds six string lists and one dianpu_bean info_new, all set by the only constructor and
 * replaceable by setters. Unlike left_shops_dialogEvent, it has no i, shops_id or dianpu_bean
 * list. Every list and the bean are stored by reference, so anything that holds the event shares
 * them with the sender.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

import com.example.administrator.wangjie.home.bean.dianpu_bean;

import java.util.List;

public class left_shops_dialog_if_noevent {
    private List<String> shopqian_list;

    public dianpu_bean getInfo_new() {
        return info_new;
    }

    public void setInfo_new(dianpu_bean info_new) {
        this.info_new = info_new;
    }

    private dianpu_bean info_new;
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
     * The first six parameters are all List<String>, so a swap compiles and silently mixes the
     * lists; info_new comes last.
     */
    public left_shops_dialog_if_noevent(List<String> shopqian_list, List<String> shophou_list, List<String> shopname_list, List<String> shopimage_list, List<String> shopaddress_list, List<String> shopid_list, dianpu_bean info_new) {
        this.shopqian_list = shopqian_list;
        this.shophou_list = shophou_list;
        this.shopname_list = shopname_list;
        this.shopimage_list = shopimage_list;
        this.shopaddress_list = shopaddress_list;
        this.shopid_list = shopid_list;
        this.info_new = info_new;
    }

    /**
     * Uses the label left_shops_dialogEvent, so its log lines cannot be told apart from that
     * class's; only the shopqian, shophou and shopname lists are printed, while the image, address
     * and id lists and info_new are omitted.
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
