/*
 * Wraps the list of all sites, with ExpertSite_bean elements, in one Serializable object; the list
 * is null until it is set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;

import java.io.Serializable;
import java.util.List;

/**
 * @des  全部站点
 */
public class InterMap_bean implements Serializable {
    /**
     * Package access, so code in this package can use it without the accessors.
     */
    List<ExpertSite_bean> activityList;

    public List<ExpertSite_bean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ExpertSite_bean> activityList) {
        this.activityList = activityList;
    }
}
