/*
 * Holds the result of a completed delivery step: the amount still to collect, whether this was the
 * last item, and the penalty. All three are strings.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

import java.io.Serializable;

public class paijian_ok_bean implements Serializable {

    private String money;//显示剩余的待收钱数
    /**
     * isLast is text, not a boolean, so a check must compare it with "true".
     */
    private String isLast;//是否为最后一个（当值为true时，提示派件完毕）
    private String penalty;//客户支付的保证金

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIsLast() {
        return isLast;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }
}
