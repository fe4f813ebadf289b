/*
 * Shows the paid amount passed in the "price" extra and closes when either of its two buttons is
 * tapped.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;

public class pay_ok_ui_Activity extends AppCompatActivity {

    @BindView(R.id.jine)
    TextView jine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ok_ui_);
        // Binding must follow setContentView, because the views are found in the inflated layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        jine.setText(intent.getStringExtra("price"));

    }
    @OnClick({R.id.fanhui, R.id.ok})
    public void onClick(View view) {
        // Both buttons simply finish, returning to the screen below this one.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.ok:
                finish();
                break;
        }
    }
}
