package com.example.administrator.wangjie.Splash;

import android.os.Bundle;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;

/**
 * Splash screen that only supplies its layout; initViewBase does nothing.
 */
public class SplashActivity extends BaseWjActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {



    }
}
