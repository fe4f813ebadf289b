/*
 * Holds one coupon entry with every field kept as a string, even the numeric type code and the
 * usable flag, so callers compare text rather than numbers or booleans.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 优惠券列表的一项：id，类型（1免单券 2代金券 3折扣券 4喊价券），金额，折扣，数量，使用规则，是否可用（"true"可用）
 */
public class addresser_coupons_list_bean implements Serializable {
    private String id;
    private String type;
    private String amount;
    private String discountStr;
    private String number;
    private String useRule;
    /**
     * Text flag; the class comment gives "true" as usable.
     */
    private String canUse;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public String getNumber() {
        return number;
    }

    public String getUseRule() {
        return useRule;
    }

    public String getCanUse() {
        return canUse;
    }
}
