/*
 * Shows a swipe-to-refresh list of business orders through an MVCHelper that pairs a
 * BqBusiness_data source with a BqBusiness_adapter. initViewBase sets the title and builds the
 * helper, and onResume refreshes the list each time the screen returns. Tapping a row opens
 * BqBusinessDetailActivity with that row's id, and the add button opens it with id "0". Tapping
 * the date text opens a date picker; the chosen date is handed to the data source before another
 * refresh, and the caption above the list names the cut-off date in use.
 */
package com.example.administrator.wangjie.partner.bq_Business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.partner.bq_Business.adapter.BqBusiness_adapter;
import com.example.administrator.wangjie.partner.bq_Business.bean.BqBusinessBean;
import com.example.administrator.wangjie.partner.bq_Business.data.BqBusiness_data;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*企业业务单列表*/
public class BqBusinessActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;

    @BindView(R.id.totalFee)
    TextView totalFee;

    @BindView(R.id.Data_Text)
    TextView Data_Text;

    private MVCHelper<List<BqBusinessBean.ListBean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private BqBusiness_data list_data;
    private BqBusiness_adapter list_adapter;

    private BqBusinessBean.ListBean informationList_bean;

    private Request<String> request;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("旺街帮企业业务单");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the refresh until initView has built the helper.
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bq_business;
    }

    private void initView() {

        //时间设置
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String format2 = df2.format(new Date());
        // Splitting on the space keeps only the yyyy-MM-dd part, so the caption shows the date
        // without the time.
        totalFee.setText("当前显示" + format2.split(" ")[0] + "以前的数据");

        myLoadViewFactory.setShowEmptyType(99);
        // The factory is set through the class itself, ahead of constructing the helper below.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        {


            //创建数据源
            list_data = new BqBusiness_data(this,"");
            //设置数据源
            mvcHelper.setDataSource(list_data);
            //创建适配器
            list_adapter = new BqBusiness_adapter(this);
            //设置适配器
            mvcHelper.setAdapter(list_adapter);
            //加载数据
            mvcHelper.refresh();

            list_data.setBeanListener(new BqBusiness_data.ListItemClickListener() {
                @Override
                public void onbean(BqBusinessBean b) {

                }
            });

            //设置监听事件
            list_adapter.setListItemClickListener(new BqBusiness_adapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // getItem hands back the row untyped, so it is cast back to the bean type
                    // before its id is read for the detail screen.
                    informationList_bean = (BqBusinessBean.ListBean) list_adapter.getItem(position);


                    Intent intent = new Intent(BqBusinessActivity.this, BqBusinessDetailActivity.class);
                    intent.putExtra("id", informationList_bean.getId());
                    startActivity(intent);

                }
            });


        }
    }

    private CustomDatePicker customDatePicker;

    /**
     * Builds a new picker on each tap, bounded from a fixed start up to the current minute and
     * opened at today's date.
     */
    private void initView_time() {
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String format2 = df2.format(new Date());
        String date2 = format2.split(" ")[0];

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker's result starts with the date before its first space; substring(0,
                // 10) keeps exactly yyyy-MM-dd and throws StringIndexOutOfBoundsException if that
                // part is shorter than ten characters.
                String date = time.split(" ")[0];
                Log.i(TAG, "handle: 字符串年月" + date.substring(0, 10));
                totalFee.setText("当前显示" + date.substring(0, 10) + "以前的数据");
                // The date goes to the data source before the refresh so that the reload sees it,
                // while the caption is updated to match.
                list_data.setData(date.substring(0, 10));
                mvcHelper.refresh();
            }
        }, "2018-01-01 00:00", format2, "设置查询月份");
        customDatePicker.showSpecificYMD(false);
        customDatePicker.setIsLoop(true);
        customDatePicker.show(date2);
    }


    /**
     * One handler serves all three views, and the generated binding routes each of their clicks
     * here.
     */
    @OnClick({R.id.add_button, R.id.back, R.id.Data_Text})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.back:
                finish();
                break;
            case R.id.add_button:
                Intent intent = new Intent(BqBusinessActivity.this, BqBusinessDetailActivity.class);
                // Passes the fixed id "0" where a row tap passes that row's own id.
                intent.putExtra("id", "0");
                startActivity(intent);
                break;

            case R.id.Data_Text:
                initView_time();
                break;
        }
    }

}
