/*
 * Takes the order id from the intent at start. When ok is tapped, it posts the id with the
 * courier's stored lng and lat to the collect endpoint. A reply with code "0" shows a toast, posts
 * RefreshDataEvent(true) on the default EventBus for any subscribers, and closes the screen. Any
 * other code shows the server's message and leaves the screen open so the courier can try again.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认装货：the courier confirms that the goods of the order ("orderId" extra) are loaded; the
 * request carries the courier's last position, and on success the order lists reload.
 */
public class ConfirmLoadingActivity extends BaseWjActivity {
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    private static final String TAG = "6161";
    private String orderId;
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_loading;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // orderId is read once here and sent unchanged on every tap. If the launch has no such
        // extra, it stays null.
        orderId = getIntent().getStringExtra("orderId");
        wjy_bar_title.setText("确认装货");
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/applyCollect", RequestMethod.POST);
                request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
                request.addHeader("osType", "2");
                request.add("orderId", orderId);
                // The position is whatever lng and lat were last saved to shared preferences; no
                // new location is requested here. Both values are sent as text.
                request.add("lng", "" + SharedPreferencesUtil.get(this, "lng", ""));
                request.add("lat", "" + SharedPreferencesUtil.get(this, "lat", ""));
                CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
                break;
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A reply whose status is not 200 is ignored with no message, and the screen stays
            // open.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject jsonObject = new JSONObject(response.get());
                if (jsonObject.getString("code").equals("0")) {
                    MyToast.show("已确认装货");
                    // The event is posted before finish(), so subscribers hear about the loading
                    // even though this activity is closing.
                    EventBus.getDefault().post(new RefreshDataEvent(true));
                    finish();
                } else {
                    MyToast.show(jsonObject.getString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged: the user sees no toast and can tap ok again.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
