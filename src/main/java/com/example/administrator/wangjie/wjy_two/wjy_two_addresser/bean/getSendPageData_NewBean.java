/*
 * Holds one record of send-order data as plain mutable properties. These cover sender and receiver
 * address parts, goods and package details, time windows, fee and discount amounts, notice and
 * agreement texts, and lists of images, types, tags, options and addresses. Each field is private
 * and is reached through a getter and setter that read or assign it directly, with no checks,
 * parsing or derived values, so the object only carries data that other code fills and reads.
 * Nearly all values are strings, two are ints, and collections are lists held by reference. A
 * small static nested class pairs an int flag with a text value.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and List field
 * null and both int fields 0 until a setter runs; getters hand back those defaults, not empty
 * strings or empty lists.
 */
public class getSendPageData_NewBean {

    /**
     * The agreement and notice names and URLs are four independent strings; nothing here ties a
     * name to its URL, so setting one leaves its partner as it was.
     */
    private String agreementName;
    private String agreementUrl;
    /**
     * The collect window is two unrelated strings; neither is parsed, and no check makes start
     * come before end, so an end earlier than the start is stored unchanged.
     */
    private String collectTimeEnd;
    private String collectTimeStart;
    /**
     * Held as text even though named for minutes; a caller needing arithmetic must parse it, and
     * Integer.parseInt throws NumberFormatException on null or on text such as "30min".
     */
    private String deliveryLimitMinutes;
    private String deliveryLimitTime;
    /**
     * The discount values are stored separately from the fees; the class never subtracts
     * discountAmount or discountFee from anything, so realFee or realTotalFee is whatever was last
     * set, not a computed result.
     */
    private String discountAmount;
    private String discountCouponId;
    private String discountFee;
    private String discountSecondFee;
    /**
     * The presence flags are strings, not booleans, so any test must compare text, and a null here
     * only means the setter was never called.
     */
    private String existReceiverAddressFlag;
    private String existSenderAddressFlag;
    private String goodsType;
    private String goodsVolume;
    private String goodsWeight;
    private String info;
    private String noPay;
    private String noticeName;
    private String noticeUrl;
    private String packageNumber;
    private String packageType;
    /**
     * Two pairs of receive-time strings, a plain pair and a Week pair; each is stored as given,
     * with no range or order check within or across the pairs.
     */
    private String receiveTimeEnd;
    private String receiveTimeStart;
    private String receiveTimeWeekEnd;
    private String receiveTimeWeekStart;
    /**
     * The receiver location is split into ids, names, free-text detail, a combined address and
     * coordinates; changing one part, for example receiverCityId, does not touch receiverCityName
     * or the coordinates, so callers keep them in step.
     */
    private String receiverAddress;
    private String receiverAddressId;
    /**
     * Only the receiver side has a city code field; the sender group below has ids and names but
     * no code counterpart.
     */
    private String receiverCityCode;
    private String receiverCityId;
    private String receiverCityName;
    private String receiverCompanyName;
    private String receiverDetail;
    private String receiverDistrictId;
    private String receiverDistrictName;
    /**
     * Coordinates are kept as strings; Double.parseDouble on a null value throws, so a caller must
     * check for null before converting.
     */
    private String receiverLat;
    private String receiverLng;
    private String receiverMobile;
    private String receiverName;
    private String receiverProvinceId;
    private String receiverProvinceName;
    /**
     * The sender fields mirror the receiver ones, apart from the city code, and are equally
     * independent of each other.
     */
    private String senderAddress;
    private String senderAddressId;
    private String senderCityId;
    private String senderCityName;
    private String senderCompanyName;
    private String senderDetail;
    private String senderDistrictId;
    private String senderDistrictName;
    private String senderLat;
    private String senderLng;
    private String senderMobile;
    private String senderName;
    private String senderProvinceId;
    private String senderProvinceName;
    /**
     * Three dimension strings; the class never derives goodsVolume from them, so setting length,
     * width and height to 10, 20 and 30 leaves goodsVolume unchanged unless it is set on its own.
     */
    private String spaceHigh;
    private String spaceLength;
    private String spaceWidth;
    /**
     * A single option string and its description sit beside specialSendOptionNewList; nothing here
     * keeps the chosen option matched to any entry of that list.
     */
    private String specialSendDesc;
    private String specialSendOption;
    /**
     * Each code field here has a Str partner holding its text form; setting the code never updates
     * the Str field, and the reverse holds too.
     */
    private String type;
    private String typeStr;
    private String valuationType;
    private String valuationTypeStr;
    private String way;
    /**
     * Stored by reference: the setter keeps the caller's list itself, so adding an item to that
     * list later shows up through the getter as well.
     */
    private List<String> goodsImageList;//图片
    private List<String> goodsTypeList;
    private List<String> packageTypeList;
    /**
     * An int rather than a string, so when never set it reads 0, which cannot be told apart from
     * an explicit 0.
     */
    private int adjustPriceRemindFlag;
    private List<String> tags;
    /**
     * Volume and weight each carry a title and content string, independent of goodsVolume and
     * goodsWeight.
     */
    private String goodsVolumeDescTitle;
    private String goodsVolumeDescContent;
    private String goodsWeightDescTitle;
    private String goodsWeightDescContent;
    /**
     * The fee strings here and at the end of the list are all set separately; none is computed
     * from another, so realTotalFee and oldFee can disagree with realFee and originalFee.
     */
    private String realTotalFee;//实付金额
    private String orderBidMinFee;
    private String oldFee;
    private String notesContent;
    private String notesTitle;
    /**
     * Both address lists hold wjy_sitelist_bean entries by reference, separately from the single
     * sender and receiver fields above; choosing an entry does not copy its values into those
     * fields.
     */
    private List<wjy_sitelist_bean> senderAddressList;
    private List<wjy_sitelist_bean> receiverAddressList;
    private String discountTypeStr;
    /**
     * Kept apart from goodsWeight; no comparison between the two happens in this class.
     */
    private String weightLineValue;
    private List<addsiteTwoGetSendPageData_bean> specialSendOptionNewList;
    /**
     * The int interval and its text form are independent; the int defaults to 0 when never set,
     * while the content string stays null.
     */
    private int collectDefaultIntervalTime;
    private String collectDefaultIntervalTimeContent;
    /**
     * Coded type paired with discountTypeStr below; setting one leaves the other untouched.
     */
    private String discountType;//优惠券类型
    private String originalFee;
    private String realFee;
    private String realSecondFee;

    /**
     * Returns the raw string; comparing it with realFee as text gives wrong orderings, since
     * "10.00".compareTo("9.00") is negative, so callers must parse both first.
     */
    public String getOriginalFee() {
        return originalFee;
    }

    /**
     * Accepts any string, including null or non-numeric text, without validation.
     */
    public void setOriginalFee(String originalFee) {
        this.originalFee = originalFee;
    }

    public String getRealFee() {
        return realFee;
    }

    public void setRealFee(String realFee) {
        this.realFee = realFee;
    }

    public String getRealSecondFee() {
        return realSecondFee;
    }

    public void setRealSecondFee(String realSecondFee) {
        this.realSecondFee = realSecondFee;
    }

    /**
     * Static nested class, so instances need no enclosing bean; each holds an int switch and a
     * text value with plain accessors.
     */
    public static class SpecialSendOptionNewListBean{
        /**
         * An int, not a boolean, so it defaults to 0 and any other value must be interpreted by
         * the caller.
         */
        private int openText;//是否打开输入框
        private String value;

        public int getOpenText() {
            return openText;
        }

        public void setOpenText(int openText) {
            this.openText = openText;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Returns 0 when the setter was never called, because int fields cannot be null.
     */
    public int getAdjustPriceRemindFlag() {
        return adjustPriceRemindFlag;
    }

    public void setAdjustPriceRemindFlag(int adjustPriceRemindFlag) {
        this.adjustPriceRemindFlag = adjustPriceRemindFlag;
    }

    /**
     * Returns the stored list itself or null; callers iterating it should check for null first.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Keeps the given reference, so passing null clears the tags and later changes to the passed
     * list are visible here.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getGoodsVolumeDescTitle() {
        return goodsVolumeDescTitle;
    }

    public void setGoodsVolumeDescTitle(String goodsVolumeDescTitle) {
        this.goodsVolumeDescTitle = goodsVolumeDescTitle;
    }

    public String getGoodsVolumeDescContent() {
        return goodsVolumeDescContent;
    }

    public void setGoodsVolumeDescContent(String goodsVolumeDescContent) {
        this.goodsVolumeDescContent = goodsVolumeDescContent;
    }

    public String getGoodsWeightDescTitle() {
        return goodsWeightDescTitle;
    }

    public void setGoodsWeightDescTitle(String goodsWeightDescTitle) {
        this.goodsWeightDescTitle = goodsWeightDescTitle;
    }

    public String getGoodsWeightDescContent() {
        return goodsWeightDescContent;
    }

    public void setGoodsWeightDescContent(String goodsWeightDescContent) {
        this.goodsWeightDescContent = goodsWeightDescContent;
    }

    /**
     * Returns exactly the last value set, not a sum of any fee and discount fields.
     */
    public String getRealTotalFee() {
        return realTotalFee;
    }

    public void setRealTotalFee(String realTotalFee) {
        this.realTotalFee = realTotalFee;
    }

    public String getOrderBidMinFee() {
        return orderBidMinFee;
    }

    public void setOrderBidMinFee(String orderBidMinFee) {
        this.orderBidMinFee = orderBidMinFee;
    }

    public String getOldFee() {
        return oldFee;
    }

    public void setOldFee(String oldFee) {
        this.oldFee = oldFee;
    }

    public String getNotesContent() {
        return notesContent;
    }

    public void setNotesContent(String notesContent) {
        this.notesContent = notesContent;
    }

    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    /**
     * Returns the same list instance that was set, so modifying it changes the bean's content too.
     */
    public List<wjy_sitelist_bean> getSenderAddressList() {
        return senderAddressList;
    }

    /**
     * Reads 0 when the value was never set.
     */
    public int getCollectDefaultIntervalTime() {
        return collectDefaultIntervalTime;
    }

    public void setCollectDefaultIntervalTime(int collectDefaultIntervalTime) {
        this.collectDefaultIntervalTime = collectDefaultIntervalTime;
    }

    /**
     * Null when never set, even if the int interval above holds a value.
     */
    public String getCollectDefaultIntervalTimeContent() {
        return collectDefaultIntervalTimeContent;
    }

    public String getDiscountType() {
        return discountType;
    }

    /**
     * Setting the type does not refresh discountTypeStr.
     */
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setCollectDefaultIntervalTimeContent(String collectDefaultIntervalTimeContent) {
        this.collectDefaultIntervalTimeContent = collectDefaultIntervalTimeContent;
    }

    /**
     * Replaces the whole list reference; no merging with a previous list takes place.
     */
    public void setSenderAddressList(List<wjy_sitelist_bean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    public List<wjy_sitelist_bean> getReceiverAddressList() {
        return receiverAddressList;
    }

    /**
     * Same reference rule as the sender list: the caller's list is kept, not copied.
     */
    public void setReceiverAddressList(List<wjy_sitelist_bean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    public String getDiscountTypeStr() {
        return discountTypeStr;
    }

    public void setDiscountTypeStr(String discountTypeStr) {
        this.discountTypeStr = discountTypeStr;
    }

    public String getWeightLineValue() {
        return weightLineValue;
    }

    public void setWeightLineValue(String weightLineValue) {
        this.weightLineValue = weightLineValue;
    }

    /**
     * Returns the raw text; the bean does not check it against collectTimeStart.
     */
    public String getCollectTimeEnd() {
        return collectTimeEnd;
    }

    public void setCollectTimeEnd(String collectTimeEnd) {
        this.collectTimeEnd = collectTimeEnd;
    }

    public String getCollectTimeStart() {
        return collectTimeStart;
    }

    public void setCollectTimeStart(String collectTimeStart) {
        this.collectTimeStart = collectTimeStart;
    }

    /**
     * Raw text; parsing is up to the caller.
     */
    public String getDeliveryLimitMinutes() {
        return deliveryLimitMinutes;
    }

    public void setDeliveryLimitMinutes(String deliveryLimitMinutes) {
        this.deliveryLimitMinutes = deliveryLimitMinutes;
    }

    public String getDeliveryLimitTime() {
        return deliveryLimitTime;
    }

    public void setDeliveryLimitTime(String deliveryLimitTime) {
        this.deliveryLimitTime = deliveryLimitTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Null when no coupon id was set.
     */
    public String getDiscountCouponId() {
        return discountCouponId;
    }

    public void setDiscountCouponId(String discountCouponId) {
        this.discountCouponId = discountCouponId;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public String getDiscountSecondFee() {
        return discountSecondFee;
    }

    public void setDiscountSecondFee(String discountSecondFee) {
        this.discountSecondFee = discountSecondFee;
    }

    /**
     * Text flag, compared as a string by any caller.
     */
    public String getExistReceiverAddressFlag() {
        return existReceiverAddressFlag;
    }

    public void setExistReceiverAddressFlag(String existReceiverAddressFlag) {
        this.existReceiverAddressFlag = existReceiverAddressFlag;
    }

    public String getExistSenderAddressFlag() {
        return existSenderAddressFlag;
    }

    public void setExistSenderAddressFlag(String existSenderAddressFlag) {
        this.existSenderAddressFlag = existSenderAddressFlag;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    /**
     * Raw text weight, not checked against weightLineValue.
     */
    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNoPay() {
        return noPay;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getReceiveTimeEnd() {
        return receiveTimeEnd;
    }

    public void setReceiveTimeEnd(String receiveTimeEnd) {
        this.receiveTimeEnd = receiveTimeEnd;
    }

    public String getReceiveTimeStart() {
        return receiveTimeStart;
    }

    public void setReceiveTimeStart(String receiveTimeStart) {
        this.receiveTimeStart = receiveTimeStart;
    }

    public String getReceiveTimeWeekEnd() {
        return receiveTimeWeekEnd;
    }

    public void setReceiveTimeWeekEnd(String receiveTimeWeekEnd) {
        this.receiveTimeWeekEnd = receiveTimeWeekEnd;
    }

    public String getReceiveTimeWeekStart() {
        return receiveTimeWeekStart;
    }

    public void setReceiveTimeWeekStart(String receiveTimeWeekStart) {
        this.receiveTimeWeekStart = receiveTimeWeekStart;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverAddressId() {
        return receiverAddressId;
    }

    public void setReceiverAddressId(String receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    /**
     * Only receiver side exposes a city code getter.
     */
    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public String getReceiverCityId() {
        return receiverCityId;
    }

    public void setReceiverCityId(String receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverCompanyName() {
        return receiverCompanyName;
    }

    public void setReceiverCompanyName(String receiverCompanyName) {
        this.receiverCompanyName = receiverCompanyName;
    }

    public String getReceiverDetail() {
        return receiverDetail;
    }

    public void setReceiverDetail(String receiverDetail) {
        this.receiverDetail = receiverDetail;
    }

    public String getReceiverDistrictId() {
        return receiverDistrictId;
    }

    public void setReceiverDistrictId(String receiverDistrictId) {
        this.receiverDistrictId = receiverDistrictId;
    }

    public String getReceiverDistrictName() {
        return receiverDistrictName;
    }

    public void setReceiverDistrictName(String receiverDistrictName) {
        this.receiverDistrictName = receiverDistrictName;
    }

    /**
     * String coordinate; convert with care, since null or empty text fails to parse.
     */
    public String getReceiverLat() {
        return receiverLat;
    }

    public void setReceiverLat(String receiverLat) {
        this.receiverLat = receiverLat;
    }

    public String getReceiverLng() {
        return receiverLng;
    }

    public void setReceiverLng(String receiverLng) {
        this.receiverLng = receiverLng;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverProvinceId() {
        return receiverProvinceId;
    }

    public void setReceiverProvinceId(String receiverProvinceId) {
        this.receiverProvinceId = receiverProvinceId;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(String senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public String getSenderCityId() {
        return senderCityId;
    }

    public void setSenderCityId(String senderCityId) {
        this.senderCityId = senderCityId;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderCompanyName() {
        return senderCompanyName;
    }

    public void setSenderCompanyName(String senderCompanyName) {
        this.senderCompanyName = senderCompanyName;
    }

    public String getSenderDetail() {
        return senderDetail;
    }

    public void setSenderDetail(String senderDetail) {
        this.senderDetail = senderDetail;
    }

    public String getSenderDistrictId() {
        return senderDistrictId;
    }

    public void setSenderDistrictId(String senderDistrictId) {
        this.senderDistrictId = senderDistrictId;
    }

    public String getSenderDistrictName() {
        return senderDistrictName;
    }

    public void setSenderDistrictName(String senderDistrictName) {
        this.senderDistrictName = senderDistrictName;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public void setSenderLat(String senderLat) {
        this.senderLat = senderLat;
    }

    public String getSenderLng() {
        return senderLng;
    }

    public void setSenderLng(String senderLng) {
        this.senderLng = senderLng;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderProvinceId() {
        return senderProvinceId;
    }

    public void setSenderProvinceId(String senderProvinceId) {
        this.senderProvinceId = senderProvinceId;
    }

    public String getSenderProvinceName() {
        return senderProvinceName;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public String getSpaceHigh() {
        return spaceHigh;
    }

    /**
     * Dimension setters do not recompute goodsVolume.
     */
    public void setSpaceHigh(String spaceHigh) {
        this.spaceHigh = spaceHigh;
    }

    public String getSpaceLength() {
        return spaceLength;
    }

    public void setSpaceLength(String spaceLength) {
        this.spaceLength = spaceLength;
    }

    public String getSpaceWidth() {
        return spaceWidth;
    }

    public void setSpaceWidth(String spaceWidth) {
        this.spaceWidth = spaceWidth;
    }

    public String getSpecialSendDesc() {
        return specialSendDesc;
    }

    public void setSpecialSendDesc(String specialSendDesc) {
        this.specialSendDesc = specialSendDesc;
    }

    public String getSpecialSendOption() {
        return specialSendOption;
    }

    public void setSpecialSendOption(String specialSendOption) {
        this.specialSendOption = specialSendOption;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getValuationType() {
        return valuationType;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public String getValuationTypeStr() {
        return valuationTypeStr;
    }

    public void setValuationTypeStr(String valuationTypeStr) {
        this.valuationTypeStr = valuationTypeStr;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    /**
     * The list returned is the stored one, or null when never set.
     */
    public List<String> getGoodsImageList() {
        return goodsImageList;
    }

    /**
     * Keeps the caller's reference directly.
     */
    public void setGoodsImageList(List<String> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public List<String> getGoodsTypeList() {
        return goodsTypeList;
    }

    public void setGoodsTypeList(List<String> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    public List<String> getPackageTypeList() {
        return packageTypeList;
    }

    public void setPackageTypeList(List<String> packageTypeList) {
        this.packageTypeList = packageTypeList;
    }

    /**
     * Returns the stored list of addsiteTwoGetSendPageData_bean entries as set, or null.
     */
    public List<addsiteTwoGetSendPageData_bean> getSpecialSendOptionNewList() {
        return specialSendOptionNewList;
    }

    /**
     * Keeps the given reference; passing null clears the list.
     */
    public void setSpecialSendOptionNewList(List<addsiteTwoGetSendPageData_bean> specialSendOptionNewList) {
        this.specialSendOptionNewList = specialSendOptionNewList;
    }

}
