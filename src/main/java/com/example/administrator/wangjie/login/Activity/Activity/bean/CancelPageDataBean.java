/*
 * Holds the account cancellation page's data: the member's mobile number and two texts, one
 * explaining the cancellation and one giving a hint, each read through a getter.
 */
package com.example.administrator.wangjie.login.Activity.Activity.bean;

/**
 * 注销账户页面数据
 */
public class CancelPageDataBean {
    private String memberMobile;
    private String cancelExplainContent;
    private String cancelHintContent;

    public String getMemberMobile() {
        return memberMobile;
    }

    public String getCancelExplainContent() {
        return cancelExplainContent;
    }

    public String getCancelHintContent() {
        return cancelHintContent;
    }
}
