/*
 * A ViewFlipper that behaves exactly like the framework class, with both the code and the
 * XML-inflation constructors.
 */
package com.example.administrator.wangjie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 轮播公告的 ViewFlipper
 */
public class MyViewFlipper extends ViewFlipper {

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
