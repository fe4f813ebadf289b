/*
 * Shows the cooperation layout with only a back button wired up. onCreate sets the content, binds
 * houtui through ButterKnife and makes a tap on it finish the activity.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.me.activity.adapter.me_collect_adapter;
import com.example.administrator.wangjie.me.activity.bean.me_collect_bean;
import com.example.administrator.wangjie.me.activity.data.me_collect_data;
import com.shizhefei.mvc.MVCHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

public class cooperation_Activity extends AppCompatActivity {


    @BindView(R.id.houtui)
    ImageButton houtui;

    private me_collect_data source;
    private me_collect_adapter adapter;
    private static final String TAG = "6161";
    private Request<String> request;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<me_collect_bean>> mvcHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_);
        // Must come after setContentView, because the lookup searches the content just set; called
        // earlier, houtui stays null and setting its listener throws.
        ButterKnife.bind(this);


        houtui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
