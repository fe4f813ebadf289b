/*
 * A getter-only model. standardOnes lists the first-level choices and standards holds the spec
 * group; both stay null when absent.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods details as the spec/buy popup reads them. buyType "2" marks goods bought in the shop only.
 */
public class commodity_xiangqing_bean implements Serializable {

    private String id;
    private String name;
    private String image;
    /**
     * Held as a string, so a check for "2" must use equals; == on strings compares identity.
     */
    private String buyType;//购买类型
    private List<String> noticeList;//标签
    private List<commodity_xq_standardOnes_bean> standardOnes;//一级规格
    private commodity_xiangqing_bean_names standards;//规格组

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getBuyType() {
        return buyType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show in this object.
     */
    public List<String> getNoticeList() {
        return noticeList;
    }

    public List<commodity_xq_standardOnes_bean> getStandardOnes() {
        return standardOnes;
    }

    public commodity_xiangqing_bean_names getStandards() {
        return standards;
    }

}
