/*
 * Inflates two fixed layouts, a horizontal line and an empty placeholder, into new detached views
 * using one application context read when the class loads.
 */
package com.example.administrator.wangjie.common.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;

public class LineViewFacttory {


    /**
     * Set during class initialization, so MyApplication's instance must already exist when either
     * method is first called.
     */
    static Context context = MyApplication.getInstance().getApplicationContext();


    /**
     * 获取一条横线
     */
    public static View getLine() {
        // With a null parent the layout root's own layout params are not applied, and the caller
        // must attach the returned view itself.
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_line, null);
        return view;
    }

    public static View getGuanjiaEmpty() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.empty_guanjia, null);
        return view;
    }

}
