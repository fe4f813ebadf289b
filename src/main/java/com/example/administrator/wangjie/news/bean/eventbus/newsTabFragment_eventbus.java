/*
 * Event object wrapping one String, viewPagerNUM, which must be given at construction because
 * there is no no-argument constructor.
 */
package com.example.administrator.wangjie.news.bean.eventbus;

public class newsTabFragment_eventbus {
    private String viewPagerNUM;

    public String getViewPagerNUM() {
        return viewPagerNUM;
    }

    public void setViewPagerNUM(String viewPagerNUM) {
        this.viewPagerNUM = viewPagerNUM;
    }

    public newsTabFragment_eventbus(String viewPagerNUM) {
        this.viewPagerNUM = viewPagerNUM;
    }
}
