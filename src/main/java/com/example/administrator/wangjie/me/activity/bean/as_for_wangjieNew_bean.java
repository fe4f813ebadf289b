/*
 * Describes one entry on the about page by name, a string type and a url; recommendThemeList
 * carries the nested themes, and nothing can be changed through this class.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.util.List;

/**
 * 关于页面的条目（type 为 "2" 的条目是推荐好友，带 recommendThemeList）
 */
public class as_for_wangjieNew_bean {

    private String name;
    private String type;
    private String url;
    private List<recommendThemeList_bean> recommendThemeList;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<recommendThemeList_bean> getRecommendThemeList() {
        return recommendThemeList;
    }
}
