/*
 * Holds the data for a credits exchange screen: a score number and its title, a list of
 * addresser_coupons_bidMealList_bean items, and a list of ListBean entries. It is a plain holder
 * with getters and setters and no logic, and each getter returns its field exactly as it was last
 * set.
 */
package com.example.administrator.wangjie.newPages.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_bidMealList_bean;

import java.util.List;

/**
 * 积分兑换
 */
public class CreditsExchangeBean {

    /**
     * Stored as a String rather than a number, so any caller that needs arithmetic must parse it.
     */
    private String scoreNumber;
    private String scoreNumberTitle;
    /**
     * Remains null until setBidMealList is called. The getter hands back this same list reference,
     * not a copy.
     */
    private List<addresser_coupons_bidMealList_bean> bidMealList;
    /**
     * Same null-until-set behaviour as bidMealList, but holding ListBean entries.
     */
    private List<ListBean> list;

    public List<addresser_coupons_bidMealList_bean> getBidMealList() {
        return bidMealList;
    }

    public void setBidMealList(List<addresser_coupons_bidMealList_bean> bidMealList) {
        this.bidMealList = bidMealList;
    }

    public String getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(String scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public String getScoreNumberTitle() {
        return scoreNumberTitle;
    }

    public void setScoreNumberTitle(String scoreNumberTitle) {
        this.scoreNumberTitle = scoreNumberTitle;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared as a static nested class, so it can be created without an enclosing
     * CreditsExchangeBean instance.
     */
    public static class ListBean{

        private String createTime;
        /**
         * An int field, so it reads as 0 when never set, while the String fields of this class
         * read as null.
         */
        private int exchangeBidScoreNumber;
        private String expendScoreNumberContent;
        private String expendScoreNumberTitle;
        private String id;
        /**
         * Also an int field, defaulting to 0 when unset.
         */
        private int maxExchangeBidNumber;
        /**
         * The type and its display text typeStr are stored separately. Nothing in this class keeps
         * the two consistent.
         */
        private String type;
        private String typeStr;
        private String useContent;
        private String useTitle;

        public String getExpendScoreNumberTitle() {
            return expendScoreNumberTitle;
        }

        public void setExpendScoreNumberTitle(String expendScoreNumberTitle) {
            this.expendScoreNumberTitle = expendScoreNumberTitle;
        }

        public int getExchangeBidScoreNumber() {
            return exchangeBidScoreNumber;
        }

        public void setExchangeBidScoreNumber(int exchangeBidScoreNumber) {
            this.exchangeBidScoreNumber = exchangeBidScoreNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpendScoreNumberContent() {
            return expendScoreNumberContent;
        }

        public void setExpendScoreNumberContent(String expendScoreNumberContent) {
            this.expendScoreNumberContent = expendScoreNumberContent;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMaxExchangeBidNumber() {
            return maxExchangeBidNumber;
        }

        public void setMaxExchangeBidNumber(int maxExchangeBidNumber) {
            this.maxExchangeBidNumber = maxExchangeBidNumber;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getUseContent() {
            return useContent;
        }

        public void setUseContent(String useContent) {
            this.useContent = useContent;
        }

        public String getUseTitle() {
            return useTitle;
        }

        public void setUseTitle(String useTitle) {
            this.useTitle = useTitle;
        }
    }
}
