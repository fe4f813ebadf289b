/*
 * Shows one month's commission list with its total, starting with the current month on the date
 * label. initView builds an MVCHelper that joins WJYCommission_data to WJYCommission_adapter and
 * starts a load. The data source reports each full response through a listener that updates the
 * total. Tapping the date label opens a month picker. A chosen month is written to the label and
 * passed into the data source before the list is refreshed, so the reload queries that month.
 */
package com.example.administrator.wangjie.partner;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.partner.adapter.WJYCommission_adapter;
import com.example.administrator.wangjie.partner.bean.WJYCommissionBean;
import com.example.administrator.wangjie.partner.data.WJYCommission_data;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WJYCommissionActivity extends BaseWjActivity {
    private static final String TAG = "6161";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    MyListView ListView_ui;
    private WJYCommission_adapter list_adapter;
    private WJYCommissionBean.ListBean informationList_bean;
    private WJYCommission_data list_data;
    private Request<String> request;
    private MVCHelper<List<WJYCommissionBean.ListBean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.Data_Text)
    TextView Data_Text;
    private CustomDatePicker customDatePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_w_j_y_commission;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {


        // The timestamp is formatted as "yyyy-MM-dd HH:mm", and its first seven characters give
        // the "yyyy-MM" year-month shown on the label.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        String data = formatter.format(date);
        String data_substring = data.substring(0, 7);


        Data_Text.setText(data_substring);
        wjy_bar_title.setText("旺街帮企提成");
        myLoadViewFactory.setShowEmptyType(99);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<WJYCommissionBean.ListBean>>(swipeRefreshLayout);
        // The data source starts with an empty string; a month reaches it only through setData
        // after the user picks one.
        list_data = new WJYCommission_data(this, "");
        mvcHelper.setDataSource(list_data);
        list_adapter = new WJYCommission_adapter(this);
        mvcHelper.setAdapter(list_adapter);
        mvcHelper.refresh();
        // Each loaded response passes through this listener, which copies its commission fee into
        // the total text.
        list_data.setBeanListener(new WJYCommission_data.ListItemClickListener() {
            @Override
            public void onbean(WJYCommissionBean bean) {
                totalFee.setText(bean.getCommissionFee());
            }
        });
    }

    /**
     * A new picker is built on every tap. Its selectable range runs from the fixed start time
     * given below up to the current minute, and it opens on today.
     */
    private void initView_time() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = dateFormat.format(new Date());
        // Splitting "yyyy-MM-dd HH:mm" on the space leaves the "yyyy-MM-dd" day in element 0,
        // which the picker opens on.
        String[] now_arr = now.split(" ");
        String now_day = now_arr[0];

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                // The picker's result is split the same way, so element 0 is the day part. Its
                // first seven characters give the year-month.
                String[] time_arr = time.split(" ");
                String time_day = time_arr[0];

                Log.i(TAG, "handle: 字符串年月"+time_day.substring(0, 10));
                Data_Text.setText(time_day.substring(0, 7));//传入月份更换如2018-11

                //请求数据的接口
                list_data.setData(time_day.substring(0, 7));//传入月份如2018-11
                mvcHelper.refresh(); //网络请求数据


            }
        }, "2018-01-01 00:00", now, "设置查询月份"); // 创建日期选择器
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(now_day);
    }

    @OnClick({R.id.back, R.id.Data_Text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Every tap on the date label opens a fresh picker through initView_time.
            case R.id.Data_Text:// 日期选择器
                initView_time();
                break;
            default:

        }


    }
}
