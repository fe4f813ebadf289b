/*
 * A read-only holder for one page of business orders. Each ListBean holds the fields
 * BqBusiness_adapter prints, plus the id it sends to open the order's vouchers. totalFee and
 * createDate are kept as strings and shown without formatting.
 */
package com.example.administrator.wangjie.partner.bq_Business.bean;

import java.util.List;

/**
 * 企业业务单列表
 */
public class BqBusinessBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String customerName;
        private String helpProduct;
        private String totalFee;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getHelpProduct() {
            return helpProduct;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
