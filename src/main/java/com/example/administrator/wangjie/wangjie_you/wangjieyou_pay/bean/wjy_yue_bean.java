/*
 * Holds the 旺街邮 deposit balance as text; getDeposit returns null when the JSON has no deposit
 * field.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.bean;

/**
 * 保证金余额，filled by Gson.
 */
public class wjy_yue_bean {
    private String deposit;

    public String getDeposit() {
        return deposit;
    }
}
