/*
 * Reaches into TabLayout's private tab strip by reflection and lays out every tab view to share
 * the strip's width equally, with margins given in dp.
 */
package com.example.administrator.wangjie.common;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TablayoutWidth_Util {

    /**
     * 动态改变tablayout 中每tabtext 宽度
     * @param tabs
     * @param left  间隔单位dp
     * @param right 间隔单位dp
     */
    public void setIndicator(TabLayout tabs, int left, int right){
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        //获取下划线
        try {
            // The field is looked up on the runtime class of tabs; if it is not found the error is
            // only printed and tabStrip stays null for the next step.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics and truncates: at density 2.0,
        // left 10 becomes 20 px; at 1.5, 5 dp becomes 7.
        int L = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, Resources.getSystem().getDisplayMetrics());
        int R = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, Resources.getSystem().getDisplayMetrics());

        int childCount = llTab.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives each tab an equal share; the margins then inset each tab
            // on its own sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = L;
            params.rightMargin = R;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
