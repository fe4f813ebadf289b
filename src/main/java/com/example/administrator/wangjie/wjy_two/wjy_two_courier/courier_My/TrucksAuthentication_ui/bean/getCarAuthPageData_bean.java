/*
 * Serializable data holder for the vehicle authentication page: fees, a rate, status codes with
 * their display text, button flags, date-time text, image URLs and text blocks. Every value,
 * including the numeric ones, is kept as a String, so readers must parse amounts and rates and
 * compare flags and codes as text. The accessors store and return references unchanged and never
 * validate, so any field is null until it is set. Three image fields are package-private rather
 * than private, so code in this package may read them without the getters.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean;

import java.io.Serializable;
import java.util.List;

public class getCarAuthPageData_bean implements Serializable {


    /**
     * compensationMax : 20	赔偿最高金额
     * makeFee : 10	制作贴片费（单车）
     * subtractServiceFeeRate : 0.5  抽佣比例
     * carType : 7
     * authApplyStatusStr : 审核结果
     * authButtonAbleFlag : Y
     * carAttachStatusStr : 车贴免费活动状态文案（未开始、已开始、已结束）
     * authEndTime : 2012-04-23 18:25:43
     * authStatusStr : 审核状态
     * carAttachButtonAbleFlag : Y
     * carAttachFreeFlag : Y
     * carAttachFreeText : 7
     * carAttachStatus : 1
     * carAuthDate : 2018-6-6 12:00:00
     * carAuthMonthAdvertisementFee :
     * authImage : image URL
     * authStatus:  0（未申请过）、1（审核通过）、2（待审核）、3（未通过...）
     */

    private String compensationMax;
    /**
     * The per-vehicle make fee as text, for example "10". Parse it before use.
     */
    private String makeFee;
    /**
     * A rate in text form, such as "0.5". Parse it as a decimal, not as an integer, or the
     * fraction is lost.
     */
    private String subtractServiceFeeRate;
    private String carType;
    private String authApplyStatusStr;
    /**
     * This class does not interpret the flag. The sample value is "Y", so compare it as a string.
     */
    private String authButtonAbleFlag;
    private String carAttachStatusStr;
    /**
     * Date-time text. The samples for this field and for carAuthDate differ in zero padding, so
     * parsing with one fixed pattern may fail on some values.
     */
    private String authEndTime;
    private String authStatusStr;
    private String carAttachButtonAbleFlag;
    private String carAttachFreeFlag;
    private String carAttachFreeText;
    /**
     * A status code as text, with its display string held in carAttachStatusStr. Compare it with
     * equals, not ==.
     */
    private String carAttachStatus;
    private String carAuthDate;
    /**
     * The sample shows this may arrive as an empty string, so check for that before parsing a fee
     * from it.
     */
    private String carAuthMonthAdvertisementFee;
    /**
     * Package-private like the next two fields, so code in the same package can read it directly.
     * It holds an image URL.
     */
    String authImage;
    /**
     * This field is not in the notes above. Like authImage, it can be reached either directly or
     * through its accessors.
     */
    String carImage;
    /**
     * A list of image strings. The getter returns this same list object, so edits made through it
     * change this bean.
     */
    List<String> carImageList;
    /**
     * Held as text, not an int, so branch on it with a string comparison such as
     * "2".equals(getAuthStatus()).
     */
    private String authStatus;
    /**
     * Free text for the page body. Like discountTitle and discountContent, it has no sample in the
     * notes above.
     */
    private String explainContent;
    private String discountTitle;
    private String discountContent;

    public String getExplainContent() {
        return explainContent;
    }

    public void setExplainContent(String explainContent) {
        this.explainContent = explainContent;
    }

    public String getAuthImage() {
        return authImage;
    }

    public void setAuthImage(String authImage) {
        this.authImage = authImage;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public List<String> getCarImageList() {
        return carImageList;
    }

    public void setCarImageList(List<String> carImageList) {
        this.carImageList = carImageList;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public String getDiscountContent() {
        return discountContent;
    }

    public void setDiscountContent(String discountContent) {
        this.discountContent = discountContent;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarAuthMonthAdvertisementFee() {
        return carAuthMonthAdvertisementFee;
    }

    public void setCarAuthMonthAdvertisementFee(String carAuthMonthAdvertisementFee) {
        this.carAuthMonthAdvertisementFee = carAuthMonthAdvertisementFee;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthApplyStatusStr() {
        return authApplyStatusStr;
    }

    public void setAuthApplyStatusStr(String authApplyStatusStr) {
        this.authApplyStatusStr = authApplyStatusStr;
    }

    public String getAuthButtonAbleFlag() {
        return authButtonAbleFlag;
    }

    public void setAuthButtonAbleFlag(String authButtonAbleFlag) {
        this.authButtonAbleFlag = authButtonAbleFlag;
    }

    public String getAuthEndTime() {
        return authEndTime;
    }

    public void setAuthEndTime(String authEndTime) {
        this.authEndTime = authEndTime;
    }

    public String getAuthStatusStr() {
        return authStatusStr;
    }

    public void setAuthStatusStr(String authStatusStr) {
        this.authStatusStr = authStatusStr;
    }

    public String getCarAttachButtonAbleFlag() {
        return carAttachButtonAbleFlag;
    }

    public void setCarAttachButtonAbleFlag(String carAttachButtonAbleFlag) {
        this.carAttachButtonAbleFlag = carAttachButtonAbleFlag;
    }

    public String getCarAttachFreeFlag() {
        return carAttachFreeFlag;
    }

    public void setCarAttachFreeFlag(String carAttachFreeFlag) {
        this.carAttachFreeFlag = carAttachFreeFlag;
    }

    public String getCarAttachFreeText() {
        return carAttachFreeText;
    }

    public void setCarAttachFreeText(String carAttachFreeText) {
        this.carAttachFreeText = carAttachFreeText;
    }

    public String getCarAttachStatus() {
        return carAttachStatus;
    }

    public void setCarAttachStatus(String carAttachStatus) {
        this.carAttachStatus = carAttachStatus;
    }

    public String getCarAttachStatusStr() {
        return carAttachStatusStr;
    }

    public void setCarAttachStatusStr(String carAttachStatusStr) {
        this.carAttachStatusStr = carAttachStatusStr;
    }

    public String getCarAuthDate() {
        return carAuthDate;
    }

    public void setCarAuthDate(String carAuthDate) {
        this.carAuthDate = carAuthDate;
    }

    public String getCompensationMax() {
        return compensationMax;
    }

    public void setCompensationMax(String compensationMax) {
        this.compensationMax = compensationMax;
    }

    public String getMakeFee() {
        return makeFee;
    }

    public void setMakeFee(String makeFee) {
        this.makeFee = makeFee;
    }

    public String getSubtractServiceFeeRate() {
        return subtractServiceFeeRate;
    }

    public void setSubtractServiceFeeRate(String subtractServiceFeeRate) {
        this.subtractServiceFeeRate = subtractServiceFeeRate;
    }


}
