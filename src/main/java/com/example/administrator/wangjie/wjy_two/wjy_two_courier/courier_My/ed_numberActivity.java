/*
 * Loads the courier's invite count when the screen opens and sends an exchange request when ok is
 * tapped. Both requests share one HttpListener, and the what value passed with each call picks the
 * branch that handles the reply: 0 for the count, 1 for the exchange. After a successful exchange
 * the input is cleared and initData runs again, so the count shown is fetched fresh from the
 * server rather than worked out on the device.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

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
 * 兑换邀请数：shows the courier's invite count and cashes the number typed into the wallet.
 */
public class ed_numberActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.shareNumber)
    TextView shareNumber;
    @BindView(R.id.ed_number)
    EditText ed_number;
    private static final String TAG = "6161";
    /**
     * Both initData and the ok click reassign this field, so it only points at the most recent
     * request.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ed_number;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("兑换邀请数");
        initData();
    }

    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/depositCash/getNumber", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        // The courierId form field sends the same stored loginId value that also goes in the wjyId
        // header.
        request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // Because of trim(), input made only of spaces counts as empty. No numeric or
                // range check follows, so any text that is not blank is sent as number.
                String number = ed_number.getText().toString().trim();
                if (DataUtil.isEmpty(number)) {
                    MyToast.show("请输入兑换数量");
                    return;
                }
                request = NoHttp.createStringRequest("https://api.courier.example/br/depositCash/extract", RequestMethod.POST);
                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
                request.add("number", number);
                // A what value of 1 sends the reply to the exchange branch of the shared listener.
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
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
            // The code is checked before the switch, so a failed exchange shows the server's
            // message and keeps the typed number in the field.
            if (!jsonObject.getString("code").equals("0")) {
                MyToast.show(jsonObject.getString("message"));
                return;
            }
            switch (what) {
                case 0:
                    // If no bean comes back, the null check skips the update and the previous
                    // count stays on screen.
                    myjoinnumber_bean bean = GsonControl.getPerson(jsonObject.getString("result"), myjoinnumber_bean.class);
                    if (bean != null) {
                        shareNumber.setText(bean.getShareNumber());
                    }
                    break;
                case 1:
                    MyToast.show("兑换成功");
                    // The field is emptied and the count is loaded again, so the screen shows the
                    // server's count after the exchange.
                    ed_number.setText("");
                    initData();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
