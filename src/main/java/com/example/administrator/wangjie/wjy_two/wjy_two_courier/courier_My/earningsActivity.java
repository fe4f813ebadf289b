/*
 * Keeps one Calendar that starts at the current month and drives the screen from it. initData
 * formats that month as yyyy-MM, shows the text and posts it to the income endpoint. The arrow
 * clicks shift the Calendar by one month and call initData again. The shared listener fills in the
 * total and hands the records to a Pledge_detail_adapter. Each call replaces the request field,
 * but every reply goes to the same listener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.adapter.Pledge_detail_adapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收益：the courier's income of one month (this month first), its total and its records; the
 * arrows step to the month before or after.
 */
public class earningsActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.month_text)
    TextView month_text;
    @BindView(R.id.total_text)
    TextView total_text;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    private static final String TAG = "6161";
    private Request<String> request;
    private Pledge_detail_adapter adapter;
    /**
     * Shared month state: onClick changes it in place and initData reads it, so the label, the
     * request and the list all follow the same month.
     */
    private Calendar month = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnings;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("我的收益");
        adapter = new Pledge_detail_adapter(this);
        ListView_ui.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // A fixed locale keeps the yyyy-MM text the same on any device. The same string goes to
        // month_text and to the request, so the two cannot disagree.
        String monthStr = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
        month_text.setText(monthStr);
        request = NoHttp.createStringRequest("https://api.courier.example/br/incomeRecord/getMonth", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.add("month", monthStr);
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    @OnClick({R.id.back, R.id.last_month, R.id.next_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.last_month:
                // Calendar.add carries the change into the year, so stepping back from January
                // gives December of the year before. No limit is set in either direction.
                month.add(Calendar.MONTH, -1);
                initData();
                break;
            case R.id.next_month:
                month.add(Calendar.MONTH, 1);
                initData();
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A reply whose status is not 200 returns without touching the total or the list.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            // A code of "0" means success; any other code shows the server's message and leaves
            // the views as they were.
            if (jsonObject.getString("code").equals("0")) {
                JSONObject result = jsonObject.getJSONObject("result");
                total_text.setText("¥ " + result.optString("totalAmount"));
                // optString returns an empty string when "list" is absent, and Gson turns that
                // into null. The next line replaces null with an empty list, so the adapter is
                // cleared instead of keeping the previous month's rows.
                List<me_waller_wx_list_bean> list = new Gson().fromJson(result.optString("list"),
                        new TypeToken<ArrayList<me_waller_wx_list_bean>>() {
                        }.getType());
                adapter.notifyDataChanged(list == null ? new ArrayList<me_waller_wx_list_bean>() : list, true);
            } else {
                MyToast.show(jsonObject.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged under the 6161 tag, and the screen keeps what it
            // last showed.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
