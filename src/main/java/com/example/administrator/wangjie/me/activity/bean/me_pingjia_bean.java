/*
 * Carries one review as written, together with the reviewed product's shop, name, image, price and
 * standard. The score arrives already as text in scoreStr, and images holds the attached pictures
 * as me_pingjia_images_bean items that each carry only a url.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.util.List;

/**
 * 我的评价
 */
public class me_pingjia_bean {

    private String shopName;
    private String productName;
    private String productImage;
    private String productPrice;
    private String productStandard;
    private String scoreStr;
    private String content;
    private String createDate;
    private List<me_pingjia_images_bean> images;

    public String getShopName() {
        return shopName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductStandard() {
        return productStandard;
    }

    public String getScoreStr() {
        return scoreStr;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<me_pingjia_images_bean> getImages() {
        return images;
    }
}
