/*
 * Plain data holder for an add-activity-fee form, the plan counterpart of the voucher bean. It
 * carries the same display texts and fee cap, a plan fee with its field name and tip text, a plan
 * image list with its field name, and a subject with its field name, tip text and word limit. Fees
 * stay Strings, so no numeric check happens here, and the accessors only read or replace fields.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee.bean;

import java.util.List;

public class addPartnerActivityFeeBean {

    private String id;
    private String bottomContent;
    private String desc;
    private String descContent;
    private String info;
    private String maxFee;
    private String planFee;
    private String planFeeFieldName;
    private String planFeeTipText;
    private String planImageFieldName;
    private String subject;
    private String subjectFieldName;
    /**
     * The only non-String field, so an object whose limit was never set reports 0 rather than
     * null.
     */
    private int subjectMaxWordNumber;

    public String getSubjectTipText() {
        return subjectTipText;
    }

    public void setSubjectTipText(String subjectTipText) {
        this.subjectTipText = subjectTipText;
    }

    /**
     * Declared between accessors, with its getter and setter sitting above it; like the other
     * Strings it starts null.
     */
    private String subjectTipText;
    private String title;
    /**
     * Held by reference: setPlanImageList keeps the passed list itself and the getter hands back
     * that same list, so edits made by either side are shared.
     */
    private List<String> planImageList;

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public String getPlanFee() {
        return planFee;
    }

    public void setPlanFee(String planFee) {
        this.planFee = planFee;
    }

    public String getPlanFeeFieldName() {
        return planFeeFieldName;
    }

    public void setPlanFeeFieldName(String planFeeFieldName) {
        this.planFeeFieldName = planFeeFieldName;
    }

    public String getPlanFeeTipText() {
        return planFeeTipText;
    }

    public void setPlanFeeTipText(String planFeeTipText) {
        this.planFeeTipText = planFeeTipText;
    }

    public String getPlanImageFieldName() {
        return planImageFieldName;
    }

    public void setPlanImageFieldName(String planImageFieldName) {
        this.planImageFieldName = planImageFieldName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectFieldName() {
        return subjectFieldName;
    }

    public void setSubjectFieldName(String subjectFieldName) {
        this.subjectFieldName = subjectFieldName;
    }

    public int getSubjectMaxWordNumber() {
        return subjectMaxWordNumber;
    }

    public void setSubjectMaxWordNumber(int subjectMaxWordNumber) {
        this.subjectMaxWordNumber = subjectMaxWordNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPlanImageList() {
        return planImageList;
    }

    public void setPlanImageList(List<String> planImageList) {
        this.planImageList = planImageList;
    }

}
