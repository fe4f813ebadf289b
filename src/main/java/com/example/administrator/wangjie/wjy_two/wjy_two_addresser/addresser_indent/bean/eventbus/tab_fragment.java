/*
 * Wraps a single string, named as a view pager number, in a mutable holder with a constructor,
 * getter and setter.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.eventbus;

public class tab_fragment {
    /**
     * Stored as text, not a number, so any parsing is left to the reader.
     */
    private String viewPagerNUM;

    public tab_fragment(String viewPagerNUM) {
        this.viewPagerNUM = viewPagerNUM;
    }

    public String getViewPagerNUM() {
        return viewPagerNUM;
    }

    public void setViewPagerNUM(String viewPagerNUM) {
        this.viewPagerNUM = viewPagerNUM;
    }
}
