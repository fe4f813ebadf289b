/*
 * Activity that only shows the activity_indent_ui layout and adds nothing to the standard onCreate
 * setup.
 */
package com.example.administrator.wangjie.indent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.wangjie.R;

public class indentUIActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_ui);
    }
}
