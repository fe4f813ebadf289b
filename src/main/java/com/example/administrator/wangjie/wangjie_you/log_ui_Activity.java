/*
 * An empty screen that only shows the activity_log_ui_ layout.
 */
package com.example.administrator.wangjie.wangjie_you;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.wangjie.R;

public class log_ui_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_ui_);

    }
}
