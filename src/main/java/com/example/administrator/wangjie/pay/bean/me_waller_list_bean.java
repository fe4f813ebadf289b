/*
 * Read-only record filled by deserialization; amount and createDate stay strings exactly as
 * received, so any number or date handling is left to the caller.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * One wallet record (交易记录): what it was, the amount and when.
 */
public class me_waller_list_bean implements Serializable {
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
