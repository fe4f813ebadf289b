/*
 * Holds the fields of an apply-partner response as plain mutable properties, each read and written
 * through a matching getter and setter with no checks. The string fields start as null and the int
 * flag starts at 0 until a setter runs.
 */
package com.example.administrator.wangjie.partner.bean;

public class ApplyPartnerBean {

    private String alreadyContent;
    private String bottomContent;
    /**
     * This is the only int here. The shown code gives no meaning to its values, and 0 also means
     * never set.
     */
    private int existPartnerApplyFlag;
    private String explainImage;
    private String explainText;
    private String info;

    public String getAlreadyContent() {
        return alreadyContent;
    }

    public void setAlreadyContent(String alreadyContent) {
        this.alreadyContent = alreadyContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public int getExistPartnerApplyFlag() {
        return existPartnerApplyFlag;
    }

    public void setExistPartnerApplyFlag(int existPartnerApplyFlag) {
        this.existPartnerApplyFlag = existPartnerApplyFlag;
    }

    public String getExplainImage() {
        return explainImage;
    }

    public void setExplainImage(String explainImage) {
        this.explainImage = explainImage;
    }

    public String getExplainText() {
        return explainText;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
