package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.Line.Line_list_Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits one order-reminder route: start and end points (picked from Line_list_Activity, answered
 * with result code 200), how far from each an order may lie, the weight range and whether the
 * reminder is on. id "0" creates a route; the other extras pre-fill an existing one.
 */
public class Order_reminder_Settings_Activity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.start_text)
    TextView start_text;
    @BindView(R.id.end_text)
    TextView end_text;
    @BindView(R.id.ed_StaKm)
    EditText ed_StaKm;
    @BindView(R.id.ed_endKm)
    EditText ed_endKm;
    @BindView(R.id.ed_MaxKg)
    EditText ed_MaxKg;
    @BindView(R.id.ed_MinKg)
    EditText ed_MinKg;
    @BindView(R.id.openStatus_text)
    TextView openStatus_text;
    private static final String TAG = "6161";
    private static final int START = 1;
    private static final int END = 2;
    private String id, intentType, start_id, end_id;
    private String openStatus = "1";//1开启 0关闭
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_reminder_settings;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        intentType = intent.getStringExtra("intentType");
        wjy_bar_title.setText("0".equals(id) ? "添加接单路线" : "编辑接单路线");
        if (!"0".equals(id)) {
            start_text.setText(intent.getStringExtra("start_text"));
            end_text.setText(intent.getStringExtra("end_text"));
            ed_StaKm.setText(intent.getStringExtra("ed_StaKm"));
            ed_endKm.setText(intent.getStringExtra("ed_endKm"));
            ed_MaxKg.setText(intent.getStringExtra("ed_MaxKg"));
            ed_MinKg.setText(intent.getStringExtra("ed_MinKg"));
            start_id = intent.getStringExtra("start_id");
            end_id = intent.getStringExtra("end_id");
            openStatus = intent.getStringExtra("openStatus");
        }
        showOpenStatus();
    }

    private void showOpenStatus() {
        openStatus_text.setText("1".equals(openStatus) ? "已开启" : "已关闭");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 200) {
            return;
        }
        if (requestCode == START) {
            start_text.setText(data.getStringExtra("name"));
            start_id = data.getStringExtra("id");
        } else if (requestCode == END) {
            end_text.setText(data.getStringExtra("name"));
            end_id = data.getStringExtra("id");
        }
    }

    @OnClick({R.id.back, R.id.start_relative, R.id.end_relative, R.id.openStatus_text, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start_relative:
                pickPoint("1", START);
                break;
            case R.id.end_relative:
                pickPoint("2", END);
                break;
            case R.id.openStatus_text:
                openStatus = "1".equals(openStatus) ? "0" : "1";
                showOpenStatus();
                break;
            case R.id.save:
                if (DataUtil.isEmpty(start_id) || DataUtil.isEmpty(end_id)) {
                    MyToast.show("请选择起点和终点");
                    return;
                }
                initData_save();
                break;
        }
    }

    private void pickPoint(String type_line, int requestCode) {
        Intent intent = new Intent(this, Line_list_Activity.class);
        intent.putExtra("type_line", type_line);
        intent.putExtra("type_Intent", "Order_reminder_Settings");
        startActivityForResult(intent, requestCode);
    }

    private void initData_save() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/courier/receiveOrderRemindPath/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.addHeader("osType", "2");
        request.add("id", id);
        request.add("orderWay", intentType);
        request.add("startId", start_id);
        request.add("endId", end_id);
        request.add("startMatchDistance", ed_StaKm.getText().toString().trim());
        request.add("endMatchDistance", ed_endKm.getText().toString().trim());
        request.add("weightMax", ed_MaxKg.getText().toString().trim());
        request.add("weightMin", ed_MinKg.getText().toString().trim());
        request.add("openStatus", openStatus);
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = new JSONObject(response.get());
                if (jsonObject.getString("code").equals("0")) {
                    MyToast.show("保存成功");
                    finish();
                } else {
                    MyToast.show(jsonObject.getString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
