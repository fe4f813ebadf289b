/*
 * A read-only holder for a commission total and the member rows behind it.
 * LinkPartnerCommission_adapter shows each member's name, image and commissionFee.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

/**
 * 旺街邮提成 / 关联合伙人提成：本月提成合计和成员列表
 */
public class LinkPartnerCommissionBean {

    private String commissionFee;
    private List<MemberListBean> memberList;

    public String getCommissionFee() {
        return commissionFee;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public static class MemberListBean {

        /**
         * The id is the only member field that the adapter shown does not display.
         */
        private String id;
        private String name;
        private String image;
        private String commissionFee;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getCommissionFee() {
            return commissionFee;
        }
    }
}
