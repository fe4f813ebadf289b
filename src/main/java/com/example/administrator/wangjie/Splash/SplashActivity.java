package com.example.administrator.wangjie.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.newPages.role.RoleChoicesActivity;

/**
 * Splash screen: stores the device id as IP_ANDROID, shows its layout, then opens the home page, or
 * the role choice first when no role is stored yet.
 */
public class SplashActivity extends BaseWjActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // the device id that the role choice, the home pages (push alias, equipmentNo) and the login send
        SharedPreferencesUtil.put(this, "IP_ANDROID", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(SplashActivity.this, "ROLETYPE", ""))) {
                    Intent intent = new Intent(SplashActivity.this, RoleChoicesActivity.class);
                    intent.putExtra("type", "noLogin");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                finish();
            }
        }, 1500);

    }
}
