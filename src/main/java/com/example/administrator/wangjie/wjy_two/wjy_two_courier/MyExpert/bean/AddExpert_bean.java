/*
 * Holds the data for adding an expert: a description, a vehicle type string, a site count limit,
 * service type codes and a list of status entries. The statusList elements have the same type that
 * statuseSet_statusList_adapter shows. It is Serializable, so serializing an instance also needs
 * every list element to be serializable.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import java.io.Serializable;
import java.util.List;

public class AddExpert_bean implements Serializable {
    private String desc;        //描述
    private String authCarType; //	整车：WHOLE 零担：PART
    /**
     * An int, so it reads 0 until it is set.
     */
    private int siteNumberLimit;
    private List<String> sendTypeList;  //	包裹1,快件2,物料3,搬家4,点对点5
    private List<AddExpertStatusList_bean> statusList;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAuthCarType() {
        return authCarType;
    }

    public void setAuthCarType(String authCarType) {
        this.authCarType = authCarType;
    }

    public int getSiteNumberLimit() {
        return siteNumberLimit;
    }

    public void setSiteNumberLimit(int siteNumberLimit) {
        this.siteNumberLimit = siteNumberLimit;
    }

    public List<String> getSendTypeList() {
        return sendTypeList;
    }

    public void setSendTypeList(List<String> sendTypeList) {
        this.sendTypeList = sendTypeList;
    }

    public List<AddExpertStatusList_bean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<AddExpertStatusList_bean> statusList) {
        this.statusList = statusList;
    }
}
