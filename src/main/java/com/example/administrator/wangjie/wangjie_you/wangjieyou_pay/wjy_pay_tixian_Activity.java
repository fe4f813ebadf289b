/*
 * Reuses the parent withdrawal screen and changes only the three settings the parent reads.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import com.example.administrator.wangjie.pay.pay_tixian_Activity;

/**
 * 旺街邮提现：as pay_tixian_Activity (choose a debit card, the amount, then the balance password), but the
 * amount goes from the 旺街邮 balance (WJYID), and bank_ui_Activity is asked as "wjy_pay_tixian".
 */
public class wjy_pay_tixian_Activity extends pay_tixian_Activity {

    public wjy_pay_tixian_Activity() {
        // These are set in the constructor, so they are in place before any lifecycle method of
        // the parent uses them.
        bankCaller = "wjy_pay_tixian";
        bankCallerValue = "333";
        balanceKey = "WJYID";
    }
}
