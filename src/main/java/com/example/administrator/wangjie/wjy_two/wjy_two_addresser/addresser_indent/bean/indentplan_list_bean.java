/*
 * Carries one order record as a mutable, Serializable data holder with no logic of its own, and
 * every field has a public getter that returns it and a setter that assigns it unchanged. Nearly
 * all values, including amounts, times and flags, are kept as strings that nothing here parses,
 * checks or formats, so callers must do any conversion themselves. No call order is required: a
 * getter called before its setter returns null for object fields and 0 for the int fields. The
 * bean can hold nested beans of its own type, as well as lists of address beans and raise-price
 * beans that it receives from outside.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means the whole object graph must serialize: every non-null list
 * stored here, and every element in it, must itself be serializable, or writing the bean throws
 * NotSerializableException.
 */
public class indentplan_list_bean implements Serializable {

    /**
     * These three strings are stored exactly as given; no method checks that time is in any format
     * or that type matches typeStr.
     */
    private String progressContent;
    private String type;
    private String time;
    private String orderId;        //订单Id
    /**
     * Fee fields are strings, so "12.5" and "12.50" stay distinct values here, and arithmetic on
     * them needs parsing by the caller, which can fail on null or on non-numeric text.
     */
    private String spreadFee;        //补差费
    private String realFee;
    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from a status that was
     * explicitly set to 0.
     */
    private int status;

    private String courierBackMoney;        //快递员返还金额
    private String backContent;

    //取消/拒绝加价申请时的加价信息
    private String courierRaisePriceDeadlineTime;
    /**
     * Holds whatever list reference the setter receives; it stays null until set, so readers must
     * check for null before iterating.
     */
    private List<listCourierRaisePriceTimeConfig_bean> courierRaisePriceList;

    //取消加价操作，快递员申请加价最大金额
    private String maxRaiseFee;
    //快递员返回现在时间
    private String nowTime;

    private String typeStr;
    /**
     * The code strings and their image strings are independent fields: setting senderCode does not
     * touch senderCodeImage, and the same holds for the receiver pair.
     */
    private String senderCode;
    private String receiverCode;
    private String senderCodeImage;
    private String receiverCodeImage;

    //快递员基本信息
    private String courierName;
    private String courierMobile;
    /**
     * Kept separately from courierMobile and filled only through its own setter; nothing here
     * derives one value from the other.
     */
    private String courierMobileHiddenCenter;

    /**
     * These two list fields have no access modifier, so any class in the same package can read or
     * replace them directly, bypassing the getters and setters.
     */
    List<AddresserBean> senderAddressList;
    List<AddresserBean> receiverAddressList;

    //2是否显示发件人取货码
    private String applyShowSenderCodeFlag;
    //2是否显示差价申请费用按钮
    private String applySpreadPriceFlag;
    //2是否显示处理订单按钮
    private String applyPayOrderFlag;
    //2是否显示订单列表延时功能
    private String applyDelayedFlag;
    //2是否显示订单申请
    private int applyInvoiceFlag;

    //是否已经使用企业发票位false未使用,true已使用
    private String canUseApplyCompanyInvoice;

    //订单当前投诉状态（0无投诉，1投诉中，2投诉处理成功，3投诉处理不成功）
    private String complaintFlag;

    //是否显示确认揽件
    private String showConfirmCollect;
    //是否显示确认配送
    private String showConfirmDelivery;
    //是否已经申请物流配送
    private String haveApplyDelivery;

    //是否已经申请延时入库
    private String haveApplyDelayedIn;
    //是否已经申请软揽件
    private String applyServiceInCollectFlag;
    //是否已经申请软配送
    private String applyServiceInDeliveryFlag;
    //是否已经申请揽件（快递是否接单状态）
    private String haveApplyCollect;

    /**
     * Like the other flags, this is a string; compare it with equals rather than ==, because ==
     * compares references, and two equal strings built at run time are generally different
     * objects.
     */
    private String addTimeFlag;

    /**
     * The discount type is free text here; no set of allowed values is enforced.
     */
    private String discountType;//折扣类型
    //申请延时入库需要加的小时数
    private String delayedHour;
    //保价时间
    private String infoProtectTime;
    /**
     * Names are stored separately from the mobile fields declared further down; nothing ties a
     * name to a number.
     */
    private String senderName;
    private String receiverName;
    //付费订单（税费，备注不传）
    private String payFee;
    /**
     * Primitive int like status, so 0 is both the default and a possible real value.
     */
    private int orderType;

    //接单任务
    private String issueOrderTimeEnd;//任务时间
    //揽件任务
    private String collectUrgeTimeStart;//任务时间
    /**
     * The start and end fields of each time window are separate strings; nothing here checks that
     * the end falls after the start, or that both are set together.
     */
    private String collectUrgeTimeEnd;
    /**
     * The operation and minute values are stored as text; any numeric use requires the caller to
     * parse them.
     */
    private String collectUrgeMinuteOperation;//操作类型
    private String collectUrgeMinuteStart;//分钟
    private String haveCollectUrge;//是否允许催单
    //送件任务
    private String deliveryUrgeTimeStart;//任务时间
    private String deliveryUrgeTimeEnd;
    private String deliveryUrgeOperationMinute;//操作类型
    /**
     * The hour value is not added to any time inside this class; a caller that needs it must parse
     * it and apply it.
     */
    private String deliveryUrgeAddHour;
    //二次计费
    private String getSecondFeeTimeStart;//任务时间
    private String getSecondFeeTimeEnd;
    private String getSecondFeeMinuteOperation;//操作类型
    private String getSecondFeeMinuteStart;//分钟
    /**
     * Because this field's name itself begins with "get", its accessors are getGetSecondFeeAddHour
     * and setGetSecondFeeAddHour; any name-based mapping will see a property called
     * getSecondFeeAddHour.
     */
    private String getSecondFeeAddHour;
    //减责任返点金额
    private String reduceDutyBackTimeStart;//任务时间
    private String reduceDutyBackTimeEnd;
    private String reduceDutyBackMinuteOperation;//操作类型
    private String reduceDutyBackMinuteStart;//分钟
    /**
     * The amount to deduct is a string like the other fees, so it carries no sign or range check.
     */
    private String reduceDutyBackDeductMoney;


    //订单报价
    private String orderTotalFee;
    //揽件最小报价
    private String orderBidMinFee;
    //是否显示查看加价信息
    private String haveAgreeSpreadPrice;
    /**
     * The apply, cancel and agree states are three independent strings; nothing stops them from
     * being set at the same time.
     */
    private String haveApplySpreadPrice;
    private String haveCancelSpreadPrice;
    //是否显示申请异常费申请中
    private String haveCheckErrorFee;
    //发件人返回金额
    private String senderBackMoney;
    //代收货款金额
    private String money;//代收金额
    /**
     * noPay and payCompleteFlag are separate fields, and setting one does not update the other.
     */
    private String noPay;
    private String payCompleteFlag;

    /**
     * Holds child beans of this same type, which allows nesting to any depth; nothing prevents a
     * bean from appearing inside its own list, so code that walks the nesting recursively should
     * guard against cycles.
     */
    private List<indentplan_list_bean> list;


    /**
     * The change code and its image follow the same independent pairing as the sender and receiver
     * codes.
     */
    private String changeCode;
    private String changeCodeImage;


    /**
     * The two authentication flags are strings; a missing value is null, not "false".
     */
    private String courierRealAuthFlag;
    private String courierCarAuthFlag;

    /**
     * Returns the stored string as-is, or null if it was never set.
     */
    public String getRealFee() {
        return realFee;
    }

    public void setRealFee(String realFee) {
        this.realFee = realFee;
    }

    public String getBackContent() {
        return backContent;
    }

    public void setBackContent(String backContent) {
        this.backContent = backContent;
    }

    /**
     * Returns the internal list reference itself, so adding or removing elements through it
     * changes this bean's state directly.
     */
    public List<AddresserBean> getSenderAddressList() {
        return senderAddressList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setSenderAddressList(List<AddresserBean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    public List<AddresserBean> getReceiverAddressList() {
        return receiverAddressList;
    }

    public void setReceiverAddressList(List<AddresserBean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    public String getComplaintFlag() {
        return complaintFlag;
    }

    public void setComplaintFlag(String complaintFlag) {
        this.complaintFlag = complaintFlag;
    }

    public String getShowConfirmCollect() {
        return showConfirmCollect;
    }

    public void setShowConfirmCollect(String showConfirmCollect) {
        this.showConfirmCollect = showConfirmCollect;
    }

    public String getShowConfirmDelivery() {
        return showConfirmDelivery;
    }

    public void setShowConfirmDelivery(String showConfirmDelivery) {
        this.showConfirmDelivery = showConfirmDelivery;
    }

    public String getHaveApplyDelivery() {
        return haveApplyDelivery;
    }

    public void setHaveApplyDelivery(String haveApplyDelivery) {
        this.haveApplyDelivery = haveApplyDelivery;
    }

    public String getHaveApplyDelayedIn() {
        return haveApplyDelayedIn;
    }

    public void setHaveApplyDelayedIn(String haveApplyDelayedIn) {
        this.haveApplyDelayedIn = haveApplyDelayedIn;
    }

    public String getApplyServiceInCollectFlag() {
        return applyServiceInCollectFlag;
    }

    public void setApplyServiceInCollectFlag(String applyServiceInCollectFlag) {
        this.applyServiceInCollectFlag = applyServiceInCollectFlag;
    }

    public String getApplyServiceInDeliveryFlag() {
        return applyServiceInDeliveryFlag;
    }

    public void setApplyServiceInDeliveryFlag(String applyServiceInDeliveryFlag) {
        this.applyServiceInDeliveryFlag = applyServiceInDeliveryFlag;
    }

    public String getHaveApplyCollect() {
        return haveApplyCollect;
    }

    public void setHaveApplyCollect(String haveApplyCollect) {
        this.haveApplyCollect = haveApplyCollect;
    }

    public String getAddTimeFlag() {
        return addTimeFlag;
    }

    public void setAddTimeFlag(String addTimeFlag) {
        this.addTimeFlag = addTimeFlag;
    }

    public String getCourierMobileHiddenCenter() {
        return courierMobileHiddenCenter;
    }

    public void setCourierMobileHiddenCenter(String courierMobileHiddenCenter) {
        this.courierMobileHiddenCenter = courierMobileHiddenCenter;
    }

    public String getCourierRealAuthFlag() {
        return courierRealAuthFlag;
    }

    public void setCourierRealAuthFlag(String courierRealAuthFlag) {
        this.courierRealAuthFlag = courierRealAuthFlag;
    }

    public String getCourierCarAuthFlag() {
        return courierCarAuthFlag;
    }

    public void setCourierCarAuthFlag(String courierCarAuthFlag) {
        this.courierCarAuthFlag = courierCarAuthFlag;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    /**
     * Returns 0 when the value was never set, the same result as an explicit setOrderType(0).
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCourierRaisePriceDeadlineTime() {
        return courierRaisePriceDeadlineTime;
    }

    public void setCourierRaisePriceDeadlineTime(String courierRaisePriceDeadlineTime) {
        this.courierRaisePriceDeadlineTime = courierRaisePriceDeadlineTime;
    }

    /**
     * Returns the stored list or null; an empty list and an unset list are different states that
     * callers must treat separately.
     */
    public List<listCourierRaisePriceTimeConfig_bean> getCourierRaisePriceList() {
        return courierRaisePriceList;
    }

    public void setCourierRaisePriceList(List<listCourierRaisePriceTimeConfig_bean> courierRaisePriceList) {
        this.courierRaisePriceList = courierRaisePriceList;
    }

    public String getApplyShowSenderCodeFlag() {
        return applyShowSenderCodeFlag;
    }

    public void setApplyShowSenderCodeFlag(String applyShowSenderCodeFlag) {
        this.applyShowSenderCodeFlag = applyShowSenderCodeFlag;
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

    public String getApplyDelayedFlag() {
        return applyDelayedFlag;
    }

    public void setApplyDelayedFlag(String applyDelayedFlag) {
        this.applyDelayedFlag = applyDelayedFlag;
    }

    /**
     * Unlike the neighbouring flag getters, this one returns an int, so callers compare it
     * numerically rather than with equals.
     */
    public int getApplyInvoiceFlag() {
        return applyInvoiceFlag;
    }

    public void setApplyInvoiceFlag(int applyInvoiceFlag) {
        this.applyInvoiceFlag = applyInvoiceFlag;
    }

    public String getDelayedHour() {
        return delayedHour;
    }

    public void setDelayedHour(String delayedHour) {
        this.delayedHour = delayedHour;
    }

    public String getOrderBidMinFee() {
        return orderBidMinFee;
    }

    public void setOrderBidMinFee(String orderBidMinFee) {
        this.orderBidMinFee = orderBidMinFee;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getPayCompleteFlag() {
        return payCompleteFlag;
    }

    public void setPayCompleteFlag(String payCompleteFlag) {
        this.payCompleteFlag = payCompleteFlag;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNoPay() {
        return noPay;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }

    public String getCanUseApplyCompanyInvoice() {
        return canUseApplyCompanyInvoice;
    }

    public void setCanUseApplyCompanyInvoice(String canUseApplyCompanyInvoice) {
        this.canUseApplyCompanyInvoice = canUseApplyCompanyInvoice;
    }

    public String getMaxRaiseFee() {
        return maxRaiseFee;
    }

    public void setMaxRaiseFee(String maxRaiseFee) {
        this.maxRaiseFee = maxRaiseFee;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * The double "Get" in this name comes from the field name starting with "get", not from any
     * computation; it simply returns the stored string.
     */
    public String getGetSecondFeeAddHour() {
        return getSecondFeeAddHour;
    }

    public void setGetSecondFeeAddHour(String getSecondFeeAddHour) {
        this.getSecondFeeAddHour = getSecondFeeAddHour;
    }

    public String getReduceDutyBackMinuteStart() {
        return reduceDutyBackMinuteStart;
    }

    public void setReduceDutyBackMinuteStart(String reduceDutyBackMinuteStart) {
        this.reduceDutyBackMinuteStart = reduceDutyBackMinuteStart;
    }

    public String getReduceDutyBackMinuteOperation() {
        return reduceDutyBackMinuteOperation;
    }

    public void setReduceDutyBackMinuteOperation(String reduceDutyBackMinuteOperation) {
        this.reduceDutyBackMinuteOperation = reduceDutyBackMinuteOperation;
    }

    /**
     * Returns the primitive status, which is 0 by default, so a freshly created bean reports
     * status 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHaveApplySpreadPrice() {
        return haveApplySpreadPrice;
    }

    public void setHaveApplySpreadPrice(String haveApplySpreadPrice) {
        this.haveApplySpreadPrice = haveApplySpreadPrice;
    }

    public String getHaveCancelSpreadPrice() {
        return haveCancelSpreadPrice;
    }

    public void setHaveCancelSpreadPrice(String haveCancelSpreadPrice) {
        this.haveCancelSpreadPrice = haveCancelSpreadPrice;
    }

    public String getHaveAgreeSpreadPrice() {
        return haveAgreeSpreadPrice;
    }

    public void setHaveAgreeSpreadPrice(String haveAgreeSpreadPrice) {
        this.haveAgreeSpreadPrice = haveAgreeSpreadPrice;
    }

    public String getHaveCheckErrorFee() {
        return haveCheckErrorFee;
    }

    public void setHaveCheckErrorFee(String haveCheckErrorFee) {
        this.haveCheckErrorFee = haveCheckErrorFee;
    }

    public String getSenderBackMoney() {
        return senderBackMoney;
    }

    public void setSenderBackMoney(String senderBackMoney) {
        this.senderBackMoney = senderBackMoney;
    }

    public String getOrderTotalFee() {
        return orderTotalFee;
    }

    public void setOrderTotalFee(String orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getChangeCode() {
        return changeCode;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public String getChangeCodeImage() {
        return changeCodeImage;
    }

    public void setChangeCodeImage(String changeCodeImage) {
        this.changeCodeImage = changeCodeImage;
    }

    public String getInfoProtectTime() {
        return infoProtectTime;
    }

    public void setInfoProtectTime(String infoProtectTime) {
        this.infoProtectTime = infoProtectTime;
    }

    /**
     * Refers to a field declared further down in the class; Java resolves fields across the whole
     * class body, so where a field is declared does not affect its accessors.
     */
    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    /**
     * These fields are declared after many of the methods, but they are ordinary instance fields
     * like the rest, with no different initialisation or visibility.
     */
    private String receiverMobile;//收件人手机号
    private String senderMobile;//发件人手机号
    //送件催单
    private String haveDeliveryUrge;//是否允许催单

    public String getHaveDeliveryUrge() {
        return haveDeliveryUrge;
    }

    public void setHaveDeliveryUrge(String haveDeliveryUrge) {
        this.haveDeliveryUrge = haveDeliveryUrge;
    }

    public String getCollectUrgeMinuteStart() {
        return collectUrgeMinuteStart;
    }

    public void setCollectUrgeMinuteStart(String collectUrgeMinuteStart) {
        this.collectUrgeMinuteStart = collectUrgeMinuteStart;
    }

    public String getHaveCollectUrge() {
        return haveCollectUrge;
    }

    public void setHaveCollectUrge(String haveCollectUrge) {
        this.haveCollectUrge = haveCollectUrge;
    }

    public String getCollectUrgeMinuteOperation() {
        return collectUrgeMinuteOperation;
    }

    public void setCollectUrgeMinuteOperation(String collectUrgeMinuteOperation) {
        this.collectUrgeMinuteOperation = collectUrgeMinuteOperation;
    }

    /**
     * The field name ends in "OperationMinute", unlike the "MinuteOperation" pattern of the
     * collect and second-fee fields, so the getter name has to match this spelling exactly.
     */
    public String getDeliveryUrgeOperationMinute() {
        return deliveryUrgeOperationMinute;
    }

    public void setDeliveryUrgeOperationMinute(String deliveryUrgeOperationMinute) {
        this.deliveryUrgeOperationMinute = deliveryUrgeOperationMinute;
    }

    public String getDeliveryUrgeAddHour() {
        return deliveryUrgeAddHour;
    }

    public void setDeliveryUrgeAddHour(String deliveryUrgeAddHour) {
        this.deliveryUrgeAddHour = deliveryUrgeAddHour;
    }

    /**
     * Like the other second-fee accessors, this carries the extra "Get" prefix because of the
     * field name.
     */
    public String getGetSecondFeeMinuteStart() {
        return getSecondFeeMinuteStart;
    }

    public void setGetSecondFeeMinuteStart(String getSecondFeeMinuteStart) {
        this.getSecondFeeMinuteStart = getSecondFeeMinuteStart;
    }

    public String getGetSecondFeeMinuteOperation() {
        return getSecondFeeMinuteOperation;
    }

    public void setGetSecondFeeMinuteOperation(String getSecondFeeMinuteOperation) {
        this.getSecondFeeMinuteOperation = getSecondFeeMinuteOperation;
    }

    public String getCollectUrgeTimeStart() {
        return collectUrgeTimeStart;
    }

    public void setCollectUrgeTimeStart(String collectUrgeTimeStart) {
        this.collectUrgeTimeStart = collectUrgeTimeStart;
    }

    public String getCollectUrgeTimeEnd() {
        return collectUrgeTimeEnd;
    }

    public void setCollectUrgeTimeEnd(String collectUrgeTimeEnd) {
        this.collectUrgeTimeEnd = collectUrgeTimeEnd;
    }

    public String getReduceDutyBackTimeStart() {
        return reduceDutyBackTimeStart;
    }

    public void setReduceDutyBackTimeStart(String reduceDutyBackTimeStart) {
        this.reduceDutyBackTimeStart = reduceDutyBackTimeStart;
    }

    public String getReduceDutyBackTimeEnd() {
        return reduceDutyBackTimeEnd;
    }

    public void setReduceDutyBackTimeEnd(String reduceDutyBackTimeEnd) {
        this.reduceDutyBackTimeEnd = reduceDutyBackTimeEnd;
    }

    public String getDeliveryUrgeTimeStart() {
        return deliveryUrgeTimeStart;
    }

    public void setDeliveryUrgeTimeStart(String deliveryUrgeTimeStart) {
        this.deliveryUrgeTimeStart = deliveryUrgeTimeStart;
    }

    public String getDeliveryUrgeTimeEnd() {
        return deliveryUrgeTimeEnd;
    }

    public void setDeliveryUrgeTimeEnd(String deliveryUrgeTimeEnd) {
        this.deliveryUrgeTimeEnd = deliveryUrgeTimeEnd;
    }

    public String getGetSecondFeeTimeStart() {
        return getSecondFeeTimeStart;
    }

    public void setGetSecondFeeTimeStart(String getSecondFeeTimeStart) {
        this.getSecondFeeTimeStart = getSecondFeeTimeStart;
    }

    public String getGetSecondFeeTimeEnd() {
        return getSecondFeeTimeEnd;
    }

    public void setGetSecondFeeTimeEnd(String getSecondFeeTimeEnd) {
        this.getSecondFeeTimeEnd = getSecondFeeTimeEnd;
    }

    /**
     * Returns the deduct amount string unchanged; no rounding or currency formatting happens here.
     */
    public String getReduceDutyBackDeductMoney() {
        return reduceDutyBackDeductMoney;
    }

    public void setReduceDutyBackDeductMoney(String reduceDutyBackDeductMoney) {
        this.reduceDutyBackDeductMoney = reduceDutyBackDeductMoney;
    }

    public String getCourierBackMoney() {
        return courierBackMoney;
    }

    public void setCourierBackMoney(String courierBackMoney) {
        this.courierBackMoney = courierBackMoney;
    }

    public String getIssueOrderTimeEnd() {
        return issueOrderTimeEnd;
    }

    public void setIssueOrderTimeEnd(String issueOrderTimeEnd) {
        this.issueOrderTimeEnd = issueOrderTimeEnd;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public void setCourierMobile(String courierMobile) {
        this.courierMobile = courierMobile;
    }

    /**
     * Returns the nested list reference directly, or null when no children were set; modifying it
     * changes this bean.
     */
    public List<indentplan_list_bean> getList() {
        return list;
    }

    /**
     * Replaces the nested list reference; passing null clears the children, and the previous list
     * is not modified.
     */
    public void setList(List<indentplan_list_bean> list) {
        this.list = list;
    }

    public String getProgressContent() {
        return progressContent;
    }

    public void setProgressContent(String progressContent) {
        this.progressContent = progressContent;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public String getReceiverCodeImage() {
        return receiverCodeImage;
    }

    public void setReceiverCodeImage(String receiverCodeImage) {
        this.receiverCodeImage = receiverCodeImage;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }

    public String getSenderCodeImage() {
        return senderCodeImage;
    }

    public void setSenderCodeImage(String senderCodeImage) {
        this.senderCodeImage = senderCodeImage;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns exactly what was set: after setSpreadFee("12.50"), this returns "12.50", with no
     * trimming or numeric normalisation.
     */
    public String getSpreadFee() {
        return spreadFee;
    }

    /**
     * Accepts any string, including null or empty text; the value is not checked.
     */
    public void setSpreadFee(String spreadFee) {
        this.spreadFee = spreadFee;
    }


}
