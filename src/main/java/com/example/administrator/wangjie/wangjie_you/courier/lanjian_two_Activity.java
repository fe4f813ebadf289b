/*
 * Shows one order before loading and takes the sender's code. onCreate reads the order id and
 * calls initData, which posts a signed query for that order. The reply listener parses it into
 * homepage_result and fills the number, start address and weight views. The confirm button opens
 * the code dialog with the order's start coordinates, but only after that reply has set
 * homepage_result, so the dialog depends on the load finishing first.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_details_bean;
import com.example.administrator.wangjie.wangjie_you.dialog.zhuandan_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装货：shows the order to load and takes the sender's code (揽件) at its start place.
 */
public class lanjian_two_Activity extends AppCompatActivity {
    /**
     * Tag for the failure log in onFailed.
     */
    private static final String TAG = "6161";
    @BindView(R.id.expressNo)
    TextView expressNo;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.productWeight)
    TextView productWeight;

    /**
     * Read once in onCreate and used by initData as the expressId.
     */
    private String indent_id;
    /**
     * Stays null until a reply with code "0" parses. While it is null, taps on the confirm button
     * are ignored.
     */
    private indent_details_bean homepage_result;
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanjian_two_);
        ButterKnife.bind(this);
        // Must be read before initData runs, because the request is built from this id.
        indent_id = getIntent().getStringExtra("indent_id");
        initData();
    }

    @OnClick({R.id.fanhui, R.id.ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.ok://输入发件码装货
                if (homepage_result != null) {
                    // Passes the order's start latitude and then its longitude, in that order,
                    // with the "lanjian" mode.
                    zhuandan_dialog dialog = new zhuandan_dialog(this, "lanjian",
                            homepage_result.getStartLatitude(), homepage_result.getStartLongitude()).builder("0.75");
                    dialog.setCancelable(true);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Produces the request nonce as a decimal string from 0 to 999999 with no zero padding; for
     * example, a draw of 42 gives "42".
     */
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000));
    }

    //查询一个订单
    private void initData() {
        request = NoHttp.createStringRequest("https://api.courier.example/sunday/mobile/express/findOne", RequestMethod.POST);
        // Always goes to the network, so a reopened screen never shows a cached copy of the order.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // This map receives only the nonce and the sign. The expressId goes straight onto the
        // request, not into this map.
        Map<String, String> map = new HashMap<>();
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "WJYID", ""));
        request.add("expressId", indent_id);
        map.put("nonce", random());
        // The sign must be put after the nonce because Sort reads the map as it stands at that
        // moment. Reversing the two lines would sign a map without the nonce.
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        // The 0 is the what value passed back to onSucceed and onFailed. This listener ignores it.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only an HTTP 200 reply to a non-HEAD request is handled. Any other status is dropped
            // with no message and leaves homepage_result unchanged.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject jsonObject = new JSONObject(response.get());
                // getString throws a JSONException when "code" or "result" is missing. onSucceed
                // declares that exception and passes it on.
                if (jsonObject.getString("code").equals("0")) {
                    homepage_result = GsonControl.getPerson(jsonObject.getString("result"), indent_details_bean.class);
                    // The parse can yield null. In that case the views keep their current text and
                    // the confirm button stays inert.
                    if (homepage_result != null) {
                        expressNo.setText(homepage_result.getExpressNo());
                        address.setText(homepage_result.getStartAddress());
                        productWeight.setText(homepage_result.getProductWeight());
                    }
                } else {
                    // On a refused query the server's message is shown as a toast, and any earlier
                    // homepage_result is kept.
                    MyToast.show(jsonObject.getString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request is only logged. The user sees nothing, and the confirm button does
            // nothing until some later load succeeds.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
