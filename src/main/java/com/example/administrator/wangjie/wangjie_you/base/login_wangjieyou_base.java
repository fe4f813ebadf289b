/*
 * Defines the preference key whose stored value is sent as the accountId request header.
 */
package com.example.administrator.wangjie.wangjie_you.base;

public class login_wangjieyou_base {

    public static final String WJYID = "WJYID";

}
