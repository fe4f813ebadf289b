/*
 * A read-only holder for one business order's detail: customer, mobile, product, an int number,
 * the total as a string and a list of image strings. number is the only numeric field; the total
 * stays as the text received.
 */
package com.example.administrator.wangjie.partner.bq_Business.bean;

import java.util.List;

/**
 * 企业业务单详情
 */
public class BqBusinessDetailBean {

    private String customerName;
    private String mobile;
    private String helpProduct;
    private int number;
    private String totalFee;
    private List<String> imageList;

    public String getCustomerName() {
        return customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHelpProduct() {
        return helpProduct;
    }

    public int getNumber() {
        return number;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
