/*
 * Holds five string values, a status and four apply flags, that are set together through the
 * constructor and can each be read or replaced alone through a getter and setter pair. Nothing is
 * checked or converted, so null or any text is stored exactly as given. The flags stay strings
 * rather than booleans, which leaves their meaning to whoever reads them.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.eventbus;

public class apply_tab_eventbus {
    private String status;
    private String applySpreadPriceFlag;
    private String applyPayOrderFlag;
    private String applyShowSenderCodeFlag;
    private String applyDelayedFlag;

    /**
     * All five parameters are strings, so swapping two arguments at a call site still compiles but
     * stores each value under the other field.
     */
    public apply_tab_eventbus(String status, String applySpreadPriceFlag, String applyPayOrderFlag, String applyShowSenderCodeFlag, String applyDelayedFlag) {
        this.status = status;
        this.applySpreadPriceFlag = applySpreadPriceFlag;
        this.applyPayOrderFlag = applyPayOrderFlag;
        this.applyShowSenderCodeFlag = applyShowSenderCodeFlag;
        this.applyDelayedFlag = applyDelayedFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplySpreadPriceFlag() {
        return applySpreadPriceFlag;
    }

    public void setApplySpreadPriceFlag(String applySpreadPriceFlag) {
        this.applySpreadPriceFlag = applySpreadPriceFlag;
    }

    public String getApplyPayOrderFlag() {
        return applyPayOrderFlag;
    }

    public void setApplyPayOrderFlag(String applyPayOrderFlag) {
        this.applyPayOrderFlag = applyPayOrderFlag;
    }

    public String getApplyShowSenderCodeFlag() {
        return applyShowSenderCodeFlag;
    }

    public void setApplyShowSenderCodeFlag(String applyShowSenderCodeFlag) {
        this.applyShowSenderCodeFlag = applyShowSenderCodeFlag;
    }

    public String getApplyDelayedFlag() {
        return applyDelayedFlag;
    }

    public void setApplyDelayedFlag(String applyDelayedFlag) {
        this.applyDelayedFlag = applyDelayedFlag;
    }
}
