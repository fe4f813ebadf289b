/*
 * Holds app configuration values as plain properties: project name and tag line, video title and
 * address, a push alias prefix, a login advertisement text, and four lists of strings. Each
 * property is set and read through its own accessor with no checks. Unset fields and lists are
 * null.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

public class wjyConfigBean {

    private String info;
    private String partnerProjectName;
    private String partnerProjectTagLine;
    private String partnerVideoTitle;
    /**
     * The address is stored as a plain String and is not checked for format.
     */
    private String partnerVideoUrl;
    /**
     * This list and the other three are null until set, so readers must check for null before
     * iterating.
     */
    private List<String> helpProductList;
    private String pushAliasPrefix;
    private String loginAdvertisementText;
    private List<String> specialLineGuideList;
    private List<String> specialLinePlaceOrderList;
    private List<String> setReferrerImageList;

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<String> getSetReferrerImageList() {
        return setReferrerImageList;
    }

    /**
     * The setter name repeats "set" because the property itself is called setReferrerImageList.
     */
    public void setSetReferrerImageList(List<String> setReferrerImageList) {
        this.setReferrerImageList = setReferrerImageList;
    }

    public List<String> getSpecialLinePlaceOrderList() {
        return specialLinePlaceOrderList;
    }

    public void setSpecialLinePlaceOrderList(List<String> specialLinePlaceOrderList) {
        this.specialLinePlaceOrderList = specialLinePlaceOrderList;
    }

    public List<String> getSpecialLineGuideList() {
        return specialLineGuideList;
    }

    public void setSpecialLineGuideList(List<String> specialLineGuideList) {
        this.specialLineGuideList = specialLineGuideList;
    }

    public String getLoginAdvertisementText() {
        return loginAdvertisementText;
    }

    public void setLoginAdvertisementText(String loginAdvertisementText) {
        this.loginAdvertisementText = loginAdvertisementText;
    }

    public String getPushAliasPrefix() {
        return pushAliasPrefix;
    }

    public void setPushAliasPrefix(String pushAliasPrefix) {
        this.pushAliasPrefix = pushAliasPrefix;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPartnerProjectName() {
        return partnerProjectName;
    }

    public void setPartnerProjectName(String partnerProjectName) {
        this.partnerProjectName = partnerProjectName;
    }

    public String getPartnerProjectTagLine() {
        return partnerProjectTagLine;
    }

    public void setPartnerProjectTagLine(String partnerProjectTagLine) {
        this.partnerProjectTagLine = partnerProjectTagLine;
    }

    public String getPartnerVideoTitle() {
        return partnerVideoTitle;
    }

    public void setPartnerVideoTitle(String partnerVideoTitle) {
        this.partnerVideoTitle = partnerVideoTitle;
    }

    public String getPartnerVideoUrl() {
        return partnerVideoUrl;
    }

    public void setPartnerVideoUrl(String partnerVideoUrl) {
        this.partnerVideoUrl = partnerVideoUrl;
    }

    public List<String> getHelpProductList() {
        return helpProductList;
    }

    public void setHelpProductList(List<String> helpProductList) {
        this.helpProductList = helpProductList;
    }
}
