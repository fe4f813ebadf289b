/*
 * Shows an about screen with the app's version name and rows that open web pages whose addresses
 * come from the server. onCreate sends three POST requests to the same getH5Page endpoint. They
 * differ only in the type parameter (5, 6, 3) and the what code (7, 0, 4) handed to CallServer.
 * The shared httpListener receives each reply and uses the what code to store the returned result
 * in url_gnjs, url_xysm or yszc. onClick later copies those fields into the intent for
 * courierRuleActivity, so what it passes depends on which replies have already succeeded.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class as_for_wangjie_Activity extends AppCompatActivity {
    /**
     * Reassigned by each initData_ method, so after onCreate it holds the last request built.
     * Replies are told apart by their what code, never through this field.
     */
    private Request<String> request;
    /**
     * Page address from the type 5 request (what code 7); null until that reply succeeds with code
     * "0".
     */
    private String url_gnjs;
    /**
     * Page address from the type 6 request (what code 0); null until that reply succeeds.
     */
    private String url_xysm;
    /**
     * Page address from the type 3 request (what code 4); null until that reply succeeds.
     */
    private String yszc;

    private static final String TAG = "6161";
    @BindView(R.id.versionName)
    TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_as_for_wangjie_);
        ButterKnife.bind(this);
        // NoHttp has to be initialized before the createStringRequest calls in the three methods
        // below.
        NoHttp.initialize(this);
        // The fields are filled by the listener whenever each reply arrives, matched by what code
        // rather than by the order of these calls.
        initData_webUrl_gnjs();
        initData_webUrl_xysm();
        initData_log_yszc();
        // Filled directly from the package manager; shows an empty string if the package lookup
        // fails.
        versionName.setText(getLocalVersionName(this));
    }

    /**
     * 隐私政策
     */

    private void initData_log_yszc() {
        // Type 3 request, queued with what code 4 so its result lands in yszc.
        request = NoHttp.createStringRequest("https://api.shop.example/br/config/getH5Page", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK bypasses NoHttp's cache, so the address is fetched fresh each time
        // the screen opens.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "3");
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }

    }

    /**
     * 功能介绍
     */
    private void initData_webUrl_gnjs() {
        // Type 5 request, queued with what code 7 so its result lands in url_gnjs.
        request = NoHttp.createStringRequest("https://api.shop.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "5");
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);
        }

    }

    /**
     * 协议及声明
     */

    private void initData_webUrl_xysm() {
        // Type 6 request, queued with what code 0 so its result lands in url_xysm.
        request = NoHttp.createStringRequest("https://api.shop.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.add("type", "6");
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 联网回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only an HTTP 200 reply to a non-HEAD request is parsed. Any other status is dropped
            // without a message, leaving the matching field unchanged.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    // If the body is not valid JSON, object stays null and every case below skips
                    // both branches, so nothing is stored or shown.
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what is the code given to CallServer when the request was queued: 0, 4 or 7.
                    // Any other code falls through without action.
                    switch (what) {
                        case 0://协议及声明
                            try {
                                // A code of "0" means success. For example
                                // {"code":"0","result":"X"} stores X in url_xysm, while
                                // {"code":"1","message":"M"} shows M in a toast. A missing key
                                // throws JSONException, which is caught and logged below.
                                if (object != null && object.getString("code").equals("0")) {
                                    url_xysm = object.getString("result");
                                } else if (object != null) {

                                    MyToast.show(object.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Same handling as case 0, storing the result in yszc.
                        case 4://隐私政策
                                try {
                                    if (object != null && object.getString("code").equals("0")) {
                                        yszc = object.getString("result");
                                    } else if (object != null) {

                                        MyToast.show(object.getString("message"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            break;

                        // Same handling as case 0, storing the result in url_gnjs.
                        case 7://功能介绍

                                try {
                                    if (object != null && object.getString("code").equals("0")) {
                                        url_gnjs = object.getString("result");
                                    } else if (object != null) {

                                        MyToast.show(object.getString("message"));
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
            // Failures are only logged, so the field for that what code stays null and the
            // matching row later sends a null post extra.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Starts empty so that a NameNotFoundException yields an empty string rather than null.
        String localVersion = "";
        try {
            // Flag 0 asks for no extra package details; only versionName is read from the result.
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            Log.i(TAG, "本软件的版本号名称。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * The generated binding routes clicks on each listed id here through a debouncing listener,
     * and the switch tells them apart by view id.
     */
    @OnClick({R.id.houtui, R.id.re_gongnonejieshao, R.id.re_xieyi, R.id.re_yinsi,R.id.re_recommend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.houtui:
                finish();
                break;
            case R.id.re_gongnonejieshao:
                // The post extra carries url_gnjs as it is at the moment of the tap, which is null
                // before the type 5 reply has succeeded; name carries a fixed label text.
                Intent intent = new Intent(as_for_wangjie_Activity.this, courierRuleActivity.class);
                intent.putExtra("post", url_gnjs);
                intent.putExtra("name", "功能介绍");
                startActivity(intent);

                break;
            case R.id.re_xieyi:
                // Same pattern, passing url_xysm.
                Intent intent1 = new Intent(as_for_wangjie_Activity.this, courierRuleActivity.class);
                intent1.putExtra("post", url_xysm);
                intent1.putExtra("name", "协议及声明");
                startActivity(intent1);

                break;
            case R.id.re_yinsi:
                // Same pattern, passing yszc.
                Intent intent2 = new Intent(as_for_wangjie_Activity.this, courierRuleActivity.class);
                intent2.putExtra("post", yszc);
                intent2.putExtra("name", "隐私政策");
                startActivity(intent2);
                break;
            case R.id.re_recommend:
                // Opens RecommendFriend_Activity with no extras.
                startActivity(new Intent(as_for_wangjie_Activity.this,RecommendFriend_Activity.class));
                break;
        }
    }
}
