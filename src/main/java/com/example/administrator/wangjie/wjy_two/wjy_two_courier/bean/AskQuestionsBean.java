/*
 * Holds two integer flags, autoAuditFlag and shutupFlag, each with a plain getter and setter. Both
 * start at 0.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

public class AskQuestionsBean {
    private int autoAuditFlag;
    private int shutupFlag;

    public int getAutoAuditFlag() {
        return autoAuditFlag;
    }

    public void setAutoAuditFlag(int autoAuditFlag) {
        this.autoAuditFlag = autoAuditFlag;
    }

    public int getShutupFlag() {
        return shutupFlag;
    }

    public void setShutupFlag(int shutupFlag) {
        this.shutupFlag = shutupFlag;
    }
}
