/*
 * Holds one page of a client list response. It has header text, a commission fee, several int
 * status flags, a superior id and a list of client rows. Each row pairs every fee with its own
 * label field and carries two int flags. All accessors store and return values exactly as given,
 * with no checks or defaults beyond Java's null and 0.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

public class WJYClientBean {

    private String bottomContent;
    private String commissionFee;
    /**
     * The int flags default to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int existSuperFlag;
    private int existNextPage;
    private int requestStatus;
    private int requestShowStatus;
    private String info;
    private String title;
    /**
     * Unlike the other fields this is package-private, so code in this package can read or write
     * it without the accessors.
     */
    int superId;
    /**
     * This is null until set, and getList hands back this same list.
     */
    private List<ListBean> list;

    public int getExistSuperFlag() {
        return existSuperFlag;
    }

    public void setExistSuperFlag(int existSuperFlag) {
        this.existSuperFlag = existSuperFlag;
    }

    public int getSuperId() {
        return superId;
    }

    public void setSuperId(int superId) {
        this.superId = superId;
    }

    public int getRequestShowStatus() {
        return requestShowStatus;
    }

    public void setRequestShowStatus(int requestShowStatus) {
        this.requestShowStatus = requestShowStatus;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public int getExistNextPage() {
        return existNextPage;
    }

    public void setExistNextPage(int existNextPage) {
        this.existNextPage = existNextPage;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each fee arrives with a matching label field, for example monthOrderFee with
     * monthOrderFeeFieldName, so label and value always come as a pair.
     */
    public static class ListBean {

        private String helpPerformanceFee;
        private String helpPerformanceFeeFieldName;
        /**
         * The row id is a String while the outer superId is an int, so matching a row to superId
         * needs a conversion.
         */
        private String id;
        private String image;
        private String info;
        /**
         * linkStatus and, further down, superFlag are the only ints in a row. Both default to 0
         * when unset.
         */
        private int linkStatus;
        private String monthOrderFee;
        private String monthOrderFeeFieldName;
        private String name;
        private String noPerformanceDay;
        private int superFlag;
        /**
         * Every fee here is text, so totals or comparisons need parsing first.
         */
        private String totalOrderFee;
        private String totalOrderFeeFieldName;
        private String youPerformanceFee;
        private String youPerformanceFeeFieldName;

        public String getHelpPerformanceFee() {
            return helpPerformanceFee;
        }

        public void setHelpPerformanceFee(String helpPerformanceFee) {
            this.helpPerformanceFee = helpPerformanceFee;
        }

        public String getHelpPerformanceFeeFieldName() {
            return helpPerformanceFeeFieldName;
        }

        public void setHelpPerformanceFeeFieldName(String helpPerformanceFeeFieldName) {
            this.helpPerformanceFeeFieldName = helpPerformanceFeeFieldName;
        }

        public String getYouPerformanceFee() {
            return youPerformanceFee;
        }

        public void setYouPerformanceFee(String youPerformanceFee) {
            this.youPerformanceFee = youPerformanceFee;
        }

        public String getYouPerformanceFeeFieldName() {
            return youPerformanceFeeFieldName;
        }

        public void setYouPerformanceFeeFieldName(String youPerformanceFeeFieldName) {
            this.youPerformanceFeeFieldName = youPerformanceFeeFieldName;
        }

        public int getSuperFlag() {
            return superFlag;
        }

        public void setSuperFlag(int superFlag) {
            this.superFlag = superFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getLinkStatus() {
            return linkStatus;
        }

        public void setLinkStatus(int linkStatus) {
            this.linkStatus = linkStatus;
        }

        public String getMonthOrderFee() {
            return monthOrderFee;
        }

        public void setMonthOrderFee(String monthOrderFee) {
            this.monthOrderFee = monthOrderFee;
        }

        public String getMonthOrderFeeFieldName() {
            return monthOrderFeeFieldName;
        }

        public void setMonthOrderFeeFieldName(String monthOrderFeeFieldName) {
            this.monthOrderFeeFieldName = monthOrderFeeFieldName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoPerformanceDay() {
            return noPerformanceDay;
        }

        public void setNoPerformanceDay(String noPerformanceDay) {
            this.noPerformanceDay = noPerformanceDay;
        }

        public String getTotalOrderFee() {
            return totalOrderFee;
        }

        public void setTotalOrderFee(String totalOrderFee) {
            this.totalOrderFee = totalOrderFee;
        }

        public String getTotalOrderFeeFieldName() {
            return totalOrderFeeFieldName;
        }

        public void setTotalOrderFeeFieldName(String totalOrderFeeFieldName) {
            this.totalOrderFeeFieldName = totalOrderFeeFieldName;
        }
    }
}
