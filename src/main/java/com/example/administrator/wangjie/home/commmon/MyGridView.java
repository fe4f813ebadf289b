/*
 * Replaces the parent's height limit with a huge AT_MOST bound before measuring the grid.
 */
package com.example.administrator.wangjie.home.commmon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可放进滚动布局里的 GridView：measures all its rows at once, so the outer scroll view scrolls it.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting Integer.MAX_VALUE right by two keeps the size within the 30 bits a MeasureSpec
        // holds for size. AT_MOST then lets the grid take as much height as all its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
