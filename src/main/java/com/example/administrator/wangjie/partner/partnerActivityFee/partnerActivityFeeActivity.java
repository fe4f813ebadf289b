/*
 * Shows a swipe-to-refresh list of partner activity-fee records and lets the user pick a date that
 * narrows the query. initViewBase sets the title and builds the list once: a data source and an
 * adapter are attached to an MVCSwipeRefreshHelper. The helper reloads on first build, on every
 * resume, when the adapter reports a countdown end, and after a date is picked. A picked day goes
 * into both the header text and the data source before the refresh, so the label and the query
 * stay in step.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.partner.partnerActivityFee.adapter.partnerActivityFee_adapter;
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.partnerActivityFeeBean;
import com.example.administrator.wangjie.partner.partnerActivityFee.data.partnerActivityFee_data;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class partnerActivityFeeActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_fee;
    }
    /**
     * ButterKnife routes clicks on all three bound views to this one handler, and the view id
     * chooses the action; the add screen is always opened with id "0".
     */
    @OnClick({R.id.add_button, R.id.back, R.id.Data_Text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_button:
                Intent it = new Intent(this, addPartnerActivityFeeActivity.class);
                it.putExtra("id", "0");
                startActivity(it);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.Data_Text:
                initView_time();
                break;
        }
    }

    private Request<String> request;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    private partnerActivityFee_data list_data;
    private partnerActivityFee_adapter list_adapter;
    private MVCHelper<List<partnerActivityFeeBean.ListBean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private partnerActivityFeeBean.ListBean informationList_bean;


    @BindView(R.id.Data)
    TextView Data;
    @BindView(R.id.Data_Text)
    TextView Data_Text;
    private CustomDatePicker customDatePicker;
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("活动经费");
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }



    private void initView() {
        // The header shows only the day: the "yyyy-MM-dd HH:mm" string holds exactly one space, so
        // element 0 of the split is the "yyyy-MM-dd" part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String str = sdf.format(new Date());
        String[] set_time = str.split(" ");
        Data.setText("当前显示" + set_time[0] + "以前的数据");

        myLoadViewFactory.setShowEmptyType(99);
        // The factory is set through a static MVCHelper setter, and it is set here before the
        // helper below is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        list_data = new partnerActivityFee_data(this,"");
        mvcHelper.setDataSource(list_data);
        list_adapter = new partnerActivityFee_adapter(partnerActivityFeeActivity.this);
        mvcHelper.setAdapter(list_adapter);
        // The data source and the adapter are both attached before this first refresh, which
        // starts the initial load.
        mvcHelper.refresh();

        list_data.setBeanListener(new partnerActivityFee_data.ListItemClickListener() {
            @Override
            public void onbean(partnerActivityFeeBean bean) {

            }
        });

        list_adapter.setListItemClickListener(new partnerActivityFee_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int postion) {
                informationList_bean = (partnerActivityFeeBean.ListBean) list_adapter.getItem(postion);

            }

            @Override
            public void onCountdownEndListener() {
                mvcHelper.refresh();
            }
        });

    }

    /**
     * The picker is bounded by a fixed earliest value and the current minute, and it opens with
     * today's date part passed as its initial value.
     */
    private void initView_time() {
        // 以当前日期为上限弹出日期选择框
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String str = sdf.format(new Date());
        String[] set_time = str.split(" ");
        customDatePicker = new CustomDatePicker(partnerActivityFeeActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // This set_time shadows the outer one. substring(0, 10) keeps the first ten
                // characters, the "yyyy-MM-dd" part, so the picker's result must have at least ten
                // characters before its first space.
                String[] set_time = time.split(" ");

                Data.setText("当前显示" + set_time[0].substring(0, 10) + "以前的数据");
                // The same day string goes to the data source so that the refresh on the next line
                // queries with it.
                list_data.setData(set_time[0].substring(0, 10));
                mvcHelper.refresh();

            }
        }, "2018-01-01 00:00", str, "设置查询日期");
        customDatePicker.showSpecificYMD(false);
        customDatePicker.setIsLoop(true);
        customDatePicker.show(set_time[0]);
    }
}
