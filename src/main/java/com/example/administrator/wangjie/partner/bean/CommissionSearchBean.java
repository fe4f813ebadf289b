/*
 * A read-only holder for a commission query result: the total and the tax note as strings, plus a
 * list of label and value items. Amounts stay as strings, so they are shown exactly as received
 * and never calculated on.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

/**
 * 提成查询结果：合计、扣税说明和各项
 */
public class CommissionSearchBean {

    private String totalFee;
    private String taxStr;
    private List<ListBean> list;

    public String getTotalFee() {
        return totalFee;
    }

    public String getTaxStr() {
        return taxStr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String firstFieldName;
        private String value;

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public String getValue() {
            return value;
        }
    }
}
