/*
 * Screen with two swipeable tabs that show progress and details for one order. onCreate reads the
 * order id from the starting Intent, and initTitle passes it to both tab fragments as arguments
 * before handing them to the tab layout.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.indent_details;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.indent_plan;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 订单进度
 */
public class indent_addresser_Activity extends AppCompatActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitles = {"订单进度", "订单详情"};

    private String indent_id;
    private static final String TAG = "6161";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_addresser_);
        ButterKnife.bind(this);

        // If the Intent carries no "indent_id" extra, this is null, and null is what the fragments
        // receive.
        indent_id=getIntent().getStringExtra("indent_id");
        Log.i(TAG, "onCreate: activity"+indent_id);


        initTitle();

    }

    private void initTitle() {

        indent_plan  italent2 = new indent_plan() ;
        indent_details italent3 = new indent_details();

        // One Bundle is given to both fragments, so both get the same "indent_id" value.
        Bundle bundle5 = new Bundle();
        bundle5.putString("indent_id",indent_id);
        Log.i(TAG, "onCreate: activity11111111"+indent_id);

        //通过参数传入订单id
        indent_plan indent_line=(indent_plan) Fragment.instantiate(this,indent_plan.class.getName(),bundle5);
        indent_details indent_det=(indent_details) Fragment.instantiate(this,indent_details.class.getName(),bundle5);


        // The order added here must match mTitles, which pairs titles with pages by index.
        fragments.add(indent_line);
        fragments.add(indent_det);
        tablayout.setViewPager(viewPager, mTitles, indent_addresser_Activity.this, fragments);

    }


}
