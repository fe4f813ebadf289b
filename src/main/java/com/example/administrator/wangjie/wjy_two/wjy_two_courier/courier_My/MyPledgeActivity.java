package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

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
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.myjoinnumber_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的保证金：the courier's deposit and the order counts it allows; the details button opens the
 * deposit records (Pledge_detailActivity).
 */
public class MyPledgeActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.depositCash)
    TextView depositCash;
    @BindView(R.id.maxNumber)
    TextView maxNumber;
    @BindView(R.id.canNumber)
    TextView canNumber;
    private static final String TAG = "6161";
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pledge;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("我的保证金");
        request = NoHttp.createStringRequest("https://api.courier.example/br/depositCash/getNumber", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    @OnClick({R.id.back, R.id.detail_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.detail_text:
                startActivity(new Intent(this, Pledge_detailActivity.class));
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            JSONObject jsonObject = new JSONObject(response.get());
            if (jsonObject.getString("code").equals("0")) {
                myjoinnumber_bean bean = GsonControl.getPerson(jsonObject.getString("result"), myjoinnumber_bean.class);
                if (bean != null) {
                    depositCash.setText("¥ " + bean.getDepositCash());
                    maxNumber.setText(bean.getMaxNumber());
                    canNumber.setText(bean.getCanNumber());
                }
            } else {
                MyToast.show(jsonObject.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
