/*
 * Carries one details string from JSON, returned unchanged by getDetails.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

/**
 * 订单物品重量规格，filled by Gson.
 */
public class indent_wuze_bean {
    private String details;

    public String getDetails() {
        return details;
    }
}
