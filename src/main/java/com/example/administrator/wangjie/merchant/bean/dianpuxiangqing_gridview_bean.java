package com.example.administrator.wangjie.merchant.bean;

import java.io.Serializable;

/**
 * One picture of a shop's detail page.
 */
public class dianpuxiangqing_gridview_bean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

}
