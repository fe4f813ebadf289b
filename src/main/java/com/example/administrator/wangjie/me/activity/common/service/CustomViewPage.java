/*
 * Subclasses ViewPager without changing its behavior; the two constructors let it be created in
 * code or inflated from XML with attributes.
 */
package com.example.administrator.wangjie.me.activity.common.service;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 标签页下的 ViewPager（SlidingTabLayout.setViewPager 用它来切换页面）。
 */
public class CustomViewPage extends ViewPager {

    public CustomViewPage(Context context) {
        super(context);
    }

    public CustomViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
