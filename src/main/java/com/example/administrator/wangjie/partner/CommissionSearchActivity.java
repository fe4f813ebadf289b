/*
 * Shows a commission summary for a chosen month. On start, the month label is set to the current
 * year-month and a request is sent with an empty time. Picking a month in the date picker re-sends
 * the request with the label text. Its reply (what 0) fills the total fee and tax text and
 * rebuilds the list from the returned rows. Failures and non-zero codes only show a toast, leaving
 * earlier values on screen.
 */
package com.example.administrator.wangjie.partner;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.bean.CommissionSearchBean;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提成查询
 */
public class CommissionSearchActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.taxStr)
    TextView taxStr;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Recreated on every successful reply instead of being updated, so the list only ever holds
     * the latest rows.
     */
    BaseRecyclerAdapter<CommissionSearchBean.ListBean> baseRecyclerAdapter;

    //日期选择器
    private CustomDatePicker customDatePicker;
    /**
     * Holds the month as year-month; after a pick, its text is sent as the time parameter.
     */
    @BindView(R.id.Data_Text)
    TextView Date_Text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_search;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("提成查询");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//设置日期格式
        String nowDateStr = df.format(new Date());
        // The pattern puts a four-digit year, a dash and a two-digit month in the first 7
        // characters, so substring(0, 7) keeps just the year-month.
        Date_Text.setText(nowDateStr.substring(0, 7));
        // The first request sends an empty time, even though the label already shows the current
        // month.
        initData("");

    }

    /**
     * Overwritten by each initData call.
     */
    private Request<String> request;

    /**
     * Posts the time value with the saved token and login id as headers; the reply is routed as
     * what 0.
     */
    private void initData(String time) {
        String url = "https://api.service.example/br/partner/getCommissionSearchPageData";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);//创建请求
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));//本地获取token
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));//本地获取loginId
            request.addHeader("osType", "2");
            request.add("time", time);// String类型。
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);//添加到请求队列
        }
    }

    /**
     * 提成列表数据
     *
     * @param dataList 列表数据
     */
    private void init_recycler(final List<CommissionSearchBean.ListBean> dataList) {
        // Each row puts the first field name into leftText and the value into rightText, both
        // passed through DataUtil.isNull.
        baseRecyclerAdapter = new BaseRecyclerAdapter<CommissionSearchBean.ListBean>(this, dataList, R.layout.commissionsearch_layout_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final CommissionSearchBean.ListBean item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setText(R.id.leftText, DataUtil.isNull("" + item.getFirstFieldName()));
                holder.setText(R.id.rightText, "" + DataUtil.isNull(item.getValue()));

            }
        };
        // The layout manager and adapter are set again on each call, replacing the previous list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(baseRecyclerAdapter);

    }

    @OnClick({R.id.back, R.id.Data_Text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Data_Text:
                initView_time();
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCodeStr = response.getHeaders().getResponseCode();
            if (responseCodeStr == 200) {//响应成功
                RequestMethod requestMethod = response.request().getRequestMethod(); // 请求方法。
                if (RequestMethod.HEAD != requestMethod) {
                    JSONObject ResultJSONObject = null;
                    try {
                        ResultJSONObject = new JSONObject(response.get());//Json数据
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            //取得提成数据
                            try {
                                // A code of "0" means success; the result string is parsed into
                                // CommissionSearchBean, which supplies both summary texts and the
                                // row list.
                                if (ResultJSONObject != null && ResultJSONObject.getString("code").equals("0")) {
                                    CommissionSearchBean commissionSearchBean = GsonControl.getPerson(ResultJSONObject.getString("result"), CommissionSearchBean.class);
                                    totalFee.setText(commissionSearchBean.getTotalFee());
                                    taxStr.setText(commissionSearchBean.getTaxStr());
                                    init_recycler(commissionSearchBean.getList());
                                } else if (ResultJSONObject != null) {
                                    MyToast.show(ResultJSONObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
        }
    };

    /**
     * 选择日期
     */
    private void initView_time() {
        // The picker range runs from a fixed start up to the current minute, and the date part of
        // now is the initial selection.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//设置日期格式
        String nowDateStr = df.format(new Date());
        String strDate = nowDateStr.split(" ")[0];

        //初始化日期 控件
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date and a time separated by a space. Both substrings need
                // the date part to be at least 10 characters long, as yyyy-MM-dd is. Its first 7
                // characters go into the label and are then read back as the request parameter.
                String strDate = time.split(" ")[0];
                Log.i(TAG, "handle: 字符串年月" + strDate.substring(0, 10));
                Date_Text.setText(strDate.substring(0, 7));
                initData(Date_Text.getText().toString());
            }
        }, "2018-01-01 00:00", nowDateStr, "设置查询月份");
        customDatePicker.showSpecificTime(false);// 不显示时和分
        customDatePicker.setIsLoop(true);// 允许循环滚动
        customDatePicker.show(strDate);
    }


}
