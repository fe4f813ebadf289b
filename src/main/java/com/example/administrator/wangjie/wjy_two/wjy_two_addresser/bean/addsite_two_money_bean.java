/*
 * Holds the price quote for a shipment: first-weight and continued-weight fees before and after
 * discount, totals, a minimum bid price, the site's commission, a coupon id and a discount amount
 * to echo back. All money values are strings that are set and returned unchanged. No method
 * computes one value from another, so each total is whatever the sender supplied.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 获取价钱数据
 */

public class addsite_two_money_bean implements Serializable {
    /**
     * courierCommission : 寄件站点获得的金额
     * discountAmount : 表示回显  取三位小数
     * discountCouponId : 优惠券Id
     * discountFee : 优惠后首重价格
     * discountSecondFee : 优惠后续重价格
     * discountTotalFee : 优惠后总价
     * fee : 视图空间需要的字段  首重费用
     * orderBidMinFee : 报价最低价格
     * realTotalFee : 包含所有费用的总价
     * secondFee : 视图空间需要的字段  续重费用
     * totalFee : 原总费用
     */
    private String realFee;
    //优惠券id
    private int discountCouponId;
    //表示寄件站点获得的金额
    private String courierCommission;
    //报价最低价格
    private String orderBidMinFee;
    //包含所有费用的总价
    private String realTotalFee;
    //优惠后首重价格
    private String discountFee;
    //优惠后续重价格
    private String discountSecondFee;
    //优惠后总价
    private String discountTotalFee;
    //原总费用
    private String totalFee;
    //视图空间需要的字段
    private String fee;
    private String secondFee;
    //表示回显  取三位小数
    private String discountAmount;

    /**
     * Amounts such as "12.500" are text, so any arithmetic needs parsing first; new BigDecimal
     * keeps all three decimals exactly, and parsing null or non-numeric text throws.
     */
    public String getRealFee() {
        return realFee;
    }

    public void setRealFee(String realFee) {
        this.realFee = realFee;
    }

    /**
     * The coupon id is an int, so a quote without a coupon reads 0 unless another value is set,
     * and 0 cannot be told apart from an id of 0.
     */
    public int getDiscountCouponId() {
        return discountCouponId;
    }

    public void setDiscountCouponId(int discountCouponId) {
        this.discountCouponId = discountCouponId;
    }

    public String getCourierCommission() {
        return courierCommission;
    }

    public void setCourierCommission(String courierCommission) {
        this.courierCommission = courierCommission;
    }

    public String getOrderBidMinFee() {
        return orderBidMinFee;
    }

    public void setOrderBidMinFee(String orderBidMinFee) {
        this.orderBidMinFee = orderBidMinFee;
    }

    public String getRealTotalFee() {
        return realTotalFee;
    }

    public void setRealTotalFee(String realTotalFee) {
        this.realTotalFee = realTotalFee;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public String getDiscountSecondFee() {
        return discountSecondFee;
    }

    public void setDiscountSecondFee(String discountSecondFee) {
        this.discountSecondFee = discountSecondFee;
    }

    /**
     * The discounted total is not derived from the two discounted fees here: setting "8" and "3"
     * leaves it null until it is set as well.
     */
    public String getDiscountTotalFee() {
        return discountTotalFee;
    }

    public void setDiscountTotalFee(String discountTotalFee) {
        this.discountTotalFee = discountTotalFee;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSecondFee() {
        return secondFee;
    }

    public void setSecondFee(String secondFee) {
        this.secondFee = secondFee;
    }
}
