/*
 * A read-only holder for a commission total and its entries. WJYCommission_adapter shows each
 * entry's title, value and time.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

/**
 * 旺街帮企提成：本月提成合计和每一笔提成
 */
public class WJYCommissionBean {

    private String commissionFee;
    private List<ListBean> list;

    public String getCommissionFee() {
        return commissionFee;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Not displayed. It is sent as the "id" extra when the entry's vouchers are opened.
         */
        private String id;
        private String title;
        private String value;
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getTime() {
            return time;
        }
    }
}
