/*
 * Subclasses supply a layout id and setup code. onCreate runs setContentView, ButterKnife.bind and
 * then initViewBase in that order, because binding needs the inflated views and setup needs the
 * bound fields.
 */
package com.example.administrator.wangjie.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 页面基类：sets the layout from getLayoutId, binds the ButterKnife fields and clicks, then hands
 * on to initViewBase.
 */
public abstract class BaseWjActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViewBase(savedInstanceState);
    }

    /** 布局id */
    protected abstract int getLayoutId();

    /** 初始化页面，views are bound when this runs */
    protected abstract void initViewBase(Bundle savedInstanceState);
}
