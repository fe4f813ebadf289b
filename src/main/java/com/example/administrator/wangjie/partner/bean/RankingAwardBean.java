/*
 * Carries a ranking-and-award result: text for titles, the area, fees and the caller's own
 * ranking, plus two lists of rows. Every field, fees included, is a String, so a reader must parse
 * values before doing arithmetic or sorting. The two nested row types have identical fields and
 * accessors but are separate types, so a list of one cannot be passed where the other is expected.
 * Nothing is validated, and unset fields and lists stay null.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

public class RankingAwardBean {

    private String areaName;
    private String awardFee;
    private String info;
    private String monthAwardFeeTitle;
    private String monthRankingTitle;
    /**
     * These fields describe one entry held outside the two lists: a name, a field label with its
     * value, an award fee and a title.
     */
    private String myRankingAwardFee;
    private String myRankingFieldName;
    private String myRankingFieldValue;
    private String myRankingName;
    private String myRankingTitle;
    private String settlementStr;
    private String title;
    /**
     * Both lists are null until set, so callers must check for null before iterating.
     */
    private List<MonthAwardFeeListBean> monthAwardFeeList;
    private List<MonthRankingListBean> monthRankingList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAwardFee() {
        return awardFee;
    }

    public void setAwardFee(String awardFee) {
        this.awardFee = awardFee;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMonthAwardFeeTitle() {
        return monthAwardFeeTitle;
    }

    public void setMonthAwardFeeTitle(String monthAwardFeeTitle) {
        this.monthAwardFeeTitle = monthAwardFeeTitle;
    }

    public String getMonthRankingTitle() {
        return monthRankingTitle;
    }

    public void setMonthRankingTitle(String monthRankingTitle) {
        this.monthRankingTitle = monthRankingTitle;
    }

    public String getMyRankingAwardFee() {
        return myRankingAwardFee;
    }

    public void setMyRankingAwardFee(String myRankingAwardFee) {
        this.myRankingAwardFee = myRankingAwardFee;
    }

    public String getMyRankingFieldName() {
        return myRankingFieldName;
    }

    public void setMyRankingFieldName(String myRankingFieldName) {
        this.myRankingFieldName = myRankingFieldName;
    }

    public String getMyRankingFieldValue() {
        return myRankingFieldValue;
    }

    public void setMyRankingFieldValue(String myRankingFieldValue) {
        this.myRankingFieldValue = myRankingFieldValue;
    }

    public String getMyRankingName() {
        return myRankingName;
    }

    public void setMyRankingName(String myRankingName) {
        this.myRankingName = myRankingName;
    }

    public String getMyRankingTitle() {
        return myRankingTitle;
    }

    public void setMyRankingTitle(String myRankingTitle) {
        this.myRankingTitle = myRankingTitle;
    }

    public String getSettlementStr() {
        return settlementStr;
    }

    public void setSettlementStr(String settlementStr) {
        this.settlementStr = settlementStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<MonthAwardFeeListBean> getMonthAwardFeeList() {
        return monthAwardFeeList;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that list show here too.
     */
    public void setMonthAwardFeeList(List<MonthAwardFeeListBean> monthAwardFeeList) {
        this.monthAwardFeeList = monthAwardFeeList;
    }

    public List<MonthRankingListBean> getMonthRankingList() {
        return monthRankingList;
    }

    public void setMonthRankingList(List<MonthRankingListBean> monthRankingList) {
        this.monthRankingList = monthRankingList;
    }

    /**
     * One row of the monthly award list, holding a label pair and up to three values. Here type is
     * a String, so a numeric check like 11 == type will not compile and the value must be compared
     * as text or parsed.
     */
    public static class MonthAwardFeeListBean {

        private String firstFieldName;
        private String info;
        private String secondFieldName;
        private String secondValue;
        private String thirdValue;
        private String type;
        private String value;

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public void setFirstFieldName(String firstFieldName) {
            this.firstFieldName = firstFieldName;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSecondFieldName() {
            return secondFieldName;
        }

        public void setSecondFieldName(String secondFieldName) {
            this.secondFieldName = secondFieldName;
        }

        public String getSecondValue() {
            return secondValue;
        }

        public void setSecondValue(String secondValue) {
            this.secondValue = secondValue;
        }

        public String getThirdValue() {
            return thirdValue;
        }

        public void setThirdValue(String thirdValue) {
            this.thirdValue = thirdValue;
        }

        /**
         * Compare with equals, not ==, because two equal strings need not be the same object.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Has the same shape as MonthAwardFeeListBean, but the two share no parent type. Code that
     * handles rows of both lists must therefore treat each type on its own.
     */
    public static class MonthRankingListBean {

        private String firstFieldName;
        private String info;
        private String secondFieldName;
        private String secondValue;
        private String thirdValue;
        private String type;
        private String value;

        public String getFirstFieldName() {
            return firstFieldName;
        }

        public void setFirstFieldName(String firstFieldName) {
            this.firstFieldName = firstFieldName;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSecondFieldName() {
            return secondFieldName;
        }

        public void setSecondFieldName(String secondFieldName) {
            this.secondFieldName = secondFieldName;
        }

        public String getSecondValue() {
            return secondValue;
        }

        public void setSecondValue(String secondValue) {
            this.secondValue = secondValue;
        }

        public String getThirdValue() {
            return thirdValue;
        }

        public void setThirdValue(String thirdValue) {
            this.thirdValue = thirdValue;
        }

        /**
         * As in the award rows, this type is text and must be compared with equals.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
