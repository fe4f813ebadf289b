/*
 * Sizes a ViewPager to the height of its current page instead of a fixed height. Pages register
 * their views by position with setObjectForPosition. resetHeight selects a position and requests
 * layout. onMeasure then measures the selected view with unbounded height and forces the pager to
 * exactly that height.
 */
package com.example.administrator.wangjie.home.commmon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页变化的 ViewPager：each page's fragment registers its view, and resetHeight sizes the
 * pager to the content of the page shown.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Index of the page whose view sets the height; it stays 0 until resetHeight is called.
     */
    private int current;
    /**
     * Last measured height. It is kept when the current page has no registered view, so the pager
     * keeps its previous size.
     */
    private int height = 0;
    private final Map<Integer, View> mChildrenViews = new HashMap<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            // UNSPECIFIED lets the page report its full content height instead of being capped by
            // the pager's own height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        // While height is still 0, as it is before any page view is registered, the pager measures
        // with the height spec it was given.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** 切换到第 current 页时重新计算高度 */
    public void resetHeight(int current) {
        this.current = current;
        View child = mChildrenViews.get(current);
        if (child != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
            }
        }
        requestLayout();
    }

    /** 保存第 position 页的视图 */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }
}
