/*
 * A read-only holder for one member's commission detail: an avatar image, an int superFlag and a
 * list of label rows. Besides its label and value, each row carries a second value and an int
 * type. This class only carries these numbers and defines no constants for them.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

/**
 * 提成成员详情：头像、是否超级合伙人和各字段
 */
public class LinkPartnerCommissionDetailBean {

    private String image;
    private int superFlag;
    private List<ListBean> list;

    public String getImage() {
        return image;
    }

    public int getSuperFlag() {
        return superFlag;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String firstFieldName;
        private String value;
        private String secondValue;
        private int type;

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public String getValue() {
            return value;
        }

        public String getSecondValue() {
            return secondValue;
        }

        public int getType() {
            return type;
        }
    }
}
