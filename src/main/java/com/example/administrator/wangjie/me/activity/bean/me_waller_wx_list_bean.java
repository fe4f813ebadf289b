/*
 * One wallet record; the amount stays a string, so me_waller_wx_adapter shows it exactly as
 * getAmount returns it.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 钱包的一条明细：说明、金额和时间
 */
public class me_waller_wx_list_bean {

    private String title;
    private String amount;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }
}
