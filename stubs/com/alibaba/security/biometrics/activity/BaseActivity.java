package com.alibaba.security.biometrics.activity;

import android.app.Activity;

/**
 * Stands in for the Alibaba biometrics SDK's BaseActivity: the plain Activity its screens are built on
 * (the app builds one dialog-like screen on it).
 */
public class BaseActivity extends Activity {
}
