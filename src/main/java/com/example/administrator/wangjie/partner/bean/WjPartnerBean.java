/*
 * A read-only holder for the partner home screen: the name and address, int flags for address
 * editing and for the request display, the rule title and image, and three lists of rows.
 * MonthListBean and SecondListBean have the same four fields but remain separate types, so a list
 * of one cannot be passed where the other is expected. MemberListBean has only a label and a
 * value, which is the shape memberListAdapter reads.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

/**
 * 合伙人主页面数据：地址、今日任务、规则，以及月奖励、业务、成员三组列表
 */
public class WjPartnerBean {

    private String name;
    private String address;
    private int updateAddressFlag;
    /**
     * The request status arrives both as int codes and as display text in requestStatusStr. This
     * class does not link the two in any way.
     */
    private int requestShowStatus;
    private int requestStatus;
    private String requestContent;
    private String requestStatusStr;
    private String partnerRuleImage;
    private String partnerRuleTitle;
    private List<MonthListBean> monthList;
    private List<SecondListBean> secondList;
    private List<MemberListBean> memberList;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getUpdateAddressFlag() {
        return updateAddressFlag;
    }

    public int getRequestShowStatus() {
        return requestShowStatus;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public String getRequestContent() {
        return requestContent;
    }

    public String getRequestStatusStr() {
        return requestStatusStr;
    }

    public String getPartnerRuleImage() {
        return partnerRuleImage;
    }

    public String getPartnerRuleTitle() {
        return partnerRuleTitle;
    }

    public List<MonthListBean> getMonthList() {
        return monthList;
    }

    public List<SecondListBean> getSecondList() {
        return secondList;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * type is carried as a plain int, and this class defines no constants for its values.
     */
    public static class MonthListBean {

        private String firstFieldName;
        private String secondFieldName;
        private String value;
        private int type;

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public String getSecondFieldName() {
            return secondFieldName;
        }

        public String getValue() {
            return value;
        }

        public int getType() {
            return type;
        }
    }

    public static class SecondListBean {

        private String firstFieldName;
        private String secondFieldName;
        private String value;
        private int type;

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public String getSecondFieldName() {
            return secondFieldName;
        }

        public String getValue() {
            return value;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * memberListAdapter puts firstFieldName in the left column and value in the right.
     */
    public static class MemberListBean {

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
