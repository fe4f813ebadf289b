/*
 * Pairs a distance string with a list of ExpertList_bean entries, and the list is stored and
 * returned by reference. Java serialization of an instance also writes that list, so
 * ExpertList_bean must be serializable.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;

import java.io.Serializable;
import java.util.List;

public class addresserExpertList_bean implements Serializable {

    private String distance;
    private List<ExpertList_bean> specialLineList;


    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<ExpertList_bean> getSpecialLineList() {
        return specialLineList;
    }

    public void setSpecialLineList(List<ExpertList_bean> specialLineList) {
        this.specialLineList = specialLineList;
    }
}
