/*
 * Holds invoice-title data: an invoice amount, a pay flag, a service amount and a list of title
 * entries, each stored and returned exactly as given.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取发票表头后封装的数据
 */

public class getMakeInvoice_bean implements Serializable {

    private String invoiceMoney;
    private String isPay;
    private String serviceMoney;
    private List<getMakeInvoice_list_bean> titleList;

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    /**
     * The title list is returned as the same reference that was set, so sorting or clearing it
     * also changes this bean; it is null until set.
     */
    public List<getMakeInvoice_list_bean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<getMakeInvoice_list_bean> titleList) {
        this.titleList = titleList;
    }
}
