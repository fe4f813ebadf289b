package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.example.administrator.wangjie.wangjie_you.addresser.searchActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建基点：the address is picked on searchActivity (type "qwj_location", answered with result
 * code 100) and saved as one of the courier's base points.
 */
public class add_locationActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.address_text)
    TextView address_text;
    private static final String TAG = "6161";
    private static final int SSQ = 1;
    private double startLongitude;
    private double startLatitude;
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_location;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("新建基点");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SSQ && resultCode == 100) {
            address_text.setText(data.getStringExtra("data_origin"));
            startLongitude = data.getDoubleExtra("jingdu_origin", 0);
            startLatitude = data.getDoubleExtra("weidu_origin", 0);
        }
    }

    @OnClick({R.id.back, R.id.address_relative, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_relative:
                Intent intent = new Intent(this, searchActivity.class);
                intent.putExtra("type", "qwj_location");
                startActivityForResult(intent, SSQ);
                break;
            case R.id.save:
                if (DataUtil.isEmpty(address_text.getText().toString())) {
                    MyToast.show("请选择地址");
                    return;
                }
                initData_save();
                break;
        }
    }

    private void initData_save() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/address/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.add("detail", address_text.getText().toString());
        request.add("lng", "" + startLongitude);
        request.add("lat", "" + startLatitude);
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
