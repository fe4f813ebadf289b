/*
 * Serializable holder for the strings shopNum and shopNumNeed and a list of daka_shops_bean
 * entries; serializing it succeeds only if the list and its elements are serializable at runtime.
 */
package com.example.administrator.wangjie.quwangjie.bean;

import java.io.Serializable;
import java.util.List;

public class dakadianpu_bean implements Serializable {
    private String shopNum;
    private String shopNumNeed;

    public String getShopNumNeed() {
        return shopNumNeed;
    }

    public void setShopNumNeed(String shopNumNeed) {
        this.shopNumNeed = shopNumNeed;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public List<daka_shops_bean> getShops() {
        return shops;
    }

    public void setShops(List<daka_shops_bean> shops) {
        this.shops = shops;
    }

    private List<daka_shops_bean> shops;
}
