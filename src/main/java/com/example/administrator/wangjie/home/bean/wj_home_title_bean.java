/*
 * Serializable holder for the home notice data: a carousel interval, a version value, a cache
 * refresh time and the notice list. Both time values are stored as Strings, so callers must parse
 * them into numbers before using them as intervals. The list is null until set, and getList
 * returns the stored list itself.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

public class wj_home_title_bean implements Serializable {
    /*
    carouselSecond: 文字滚动间隔
    idValue: 公告(版本)版本号
    list: 公告列表
    refreshMinute: 缓存刷新时间
     */
    private String carouselSecond;
    /**
     * A string, so a newer-version check must compare or parse it explicitly.
     */
    private String idValue;
    private String refreshMinute;
    /**
     * Null until set, so callers iterating it must check for that first.
     */
    private List<wj_home_title_list_bean> list;

    public String getCarouselSecond() {
        return carouselSecond;
    }

    public void setCarouselSecond(String carouselSecond) {
        this.carouselSecond = carouselSecond;
    }

    public String getIdValue() {
        return idValue;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public String getRefreshMinute() {
        return refreshMinute;
    }

    public void setRefreshMinute(String refreshMinute) {
        this.refreshMinute = refreshMinute;
    }

    public List<wj_home_title_list_bean> getList() {
        return list;
    }

    public void setList(List<wj_home_title_list_bean> list) {
        this.list = list;
    }
}
