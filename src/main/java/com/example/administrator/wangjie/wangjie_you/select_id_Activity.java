/*
 * Lets the user pick between sending and delivering, and holds a two-step check of the account's
 * real-name status on the server. The first request asks the judge endpoint; if that passes, the
 * handler sends a second request to judgeAutonym. Depending on the result, the second step opens
 * the sender or courier screen, or offers a real-name dialog. A single listener handles all four
 * requests, and the integer ID given to CallServer picks the branch: 0 and 1 form the sender
 * chain, 2 and 3 the delivery chain. The two dialogs lead to different sign-up screens,
 * add_user_Activity and add_user_three_Activity.
 */
package com.example.administrator.wangjie.wangjie_you;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.wangjie_you.addresser.addresser_ui_Activity;
import com.example.administrator.wangjie.wangjie_you.courier.courier_ui_Activity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.ShipmentsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_tabActivity;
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

public class select_id_Activity extends AppCompatActivity implements OnItemClickListener{
    private static final String TAG = "6161";
    /**
     * Holds whichever dialog was shown last, so that the cancel branch of either listener
     * dismisses the right one.
     */
    private AlertView alertView;
    /**
     * Each initData method overwrites this shared field, so it refers only to the most recently
     * built request.
     */
    private Request<String> request;
    private Dialog dialog;
    /**
     * The what argument is the ID passed to CallServer in the initData methods, which lets one
     * listener serve both chains.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 is handled here; other status codes are dropped silently, and onFailed
            // does no more than log.
            if (response.getHeaders().getResponseCode() == 200) {
                // 请求头请求成功
                if (RequestMethod.HEAD == response.request().getRequestMethod()) return;
                // If the body is not valid JSON, object stays null and no message is shown.
                JSONObject object = null;
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The code and result fields are compared as strings, so a server reply of
                // {"code":"0","result":"1"} matches, while a numeric 0 would be read through
                // getString as "0" too.
                switch (what) {
                    // The first sender step, from judge: with code "0", a result of "0" opens the
                    // basic authentication dialog, and any other result sends the judgeAutonym
                    // request with ID 1; a non-zero code shows the server's message.
                    case 0://开户
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (object.getString("result").equals("0")) {
                                    ask();//未实名认证
                                } else {
                                    initData_id();
                                }
                            }else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // The second sender step, from judgeAutonym: result "1" opens
                    // addresser_ui_Activity, "2" offers the real-name dialog, and any other value
                    // shows the "under review" toast.
                    case 1:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (object.getString("result").equals("1")) {
                                    Log.i(TAG, "开户onSucceed: 是否实名认证");
                                    Intent intent = new Intent(select_id_Activity.this, addresser_ui_Activity.class);
                                    startActivity(intent);
                                } else if(object.getString("result").equals("2")){
                                    select_id_Activity.this.ask_id();
                                }else {
                                    MyToast.show("实名认证审核中");
                                }
                            }else {
                                MyToast.show(object.getString("message"));
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Mirrors case 0 for the delivery chain, except that it continues with
                    // initData_id_songhuo, so the reply comes back as ID 3.
                    case 2:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (object.getString("result").equals("0")) {
                                    ask();//未实名认证
                                } else {
                                    initData_id_songhuo();//判断实名认证逻辑
                                }
                            }else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Mirrors case 1 but opens courier_ui_Activity when result is "1".
                    case 3://送货是否实名认证
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (object.getString("result").equals("1")) {
                                    Log.i(TAG, "送货onSucceed: 是否实名认证");
                                    Intent intent = new Intent(select_id_Activity.this, courier_ui_Activity.class);
                                    startActivity(intent);
                                } else if(object.getString("result").equals("2")){
                                    select_id_Activity.this.ask_id();
                                }else {
                                    MyToast.show("实名认证审核中");
                                }
                            }else {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_id_);
        ButterKnife.bind(this);
        // NoHttp must be initialized before any initData method creates a request.
        NoHttp.initialize(this);
        // Logs the stored WJYID value, or an empty string if none has been saved.
        Log.i(TAG, "initView: idididididididid" + SharedPreferencesUtil.get(this, "WJYID", ""));


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Passes the activity itself as the item listener, so the button choice arrives in onItemClick
     * below; because the dialog is not cancelable, only its buttons close it.
     */
    private void ask() {
        alertView = new AlertView("身份认证", "尚未身份认证，是否立即认证？", "取消",
                new String[]{"认证"},
                null,
                this,
                AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }
    /**
     * Unlike ask, this dialog has its own listener: confirming opens add_user_three_Activity
     * instead of add_user_Activity.
     */
    private void ask_id() {
        alertView = new AlertView("实名认证", "您的旺街账户暂未进行实名验证，是否进行实名认证？", "取消",
                new String[]{"实名认证"},
                null,
                this,
                AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is the cancel button; any other position is the single confirm
                // button.
                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    Intent intent = new Intent(select_id_Activity.this, add_user_three_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }
    @Override
    public void onItemClick(Object o, int position) {
        if (-1 == position) {
            alertView.dismiss();
        } else {
            Intent intent = new Intent(select_id_Activity.this, add_user_Activity.class);
            intent.putExtra("face_if","no");
            startActivity(intent);
            finish();
        }
    }
    /**
     * The four ids are wired by select_id_Activity_ViewBinding, which sends every click here.
     */
    @OnClick({R.id.fajian, R.id.kuaidiyuan,R.id.bank,R.id.address_two})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The bank view only closes this screen.
            case R.id.bank:
                    finish();
                break;
            case R.id.fajian://发件人填单地址
                intent = new Intent(select_id_Activity.this, ShipmentsActivity.class);
                startActivity(intent);
                break;
            case R.id.kuaidiyuan://送货
                intent = new Intent(select_id_Activity.this, courier_tabActivity.class);
                startActivity(intent);
                break;
            // address_two leads to the same ShipmentsActivity as fajian.
            case R.id.address_two://发件人填单地址
                intent = new Intent(select_id_Activity.this, ShipmentsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * 随机数.
     */
    public String random(){
        SecureRandom r = new SecureRandom();
        int num = r.nextInt(1000000);
        return String.valueOf(num).toString();
    }

    /**
     * The first sender step: it posts to judge, and the reply is handled as ID 0.
     */
    private void initData_kaihu() {//开户判断1
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/judge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // 添加请求参数
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            // The sign is computed from the map as it stands, which holds only nonce, so nonce
            // must be put first and sign is not part of its own input.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // ID 0 sends the reply to case 0 of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
    /**
     * Called from case 0 once judge succeeds; its reply comes back as ID 1.
     */
    private void initData_id() {//开户判断2
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/judgeAutonym", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // 添加请求参数
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, false, false);
        }
    }

    /**
     * The first delivery step: the same judge request as initData_kaihu, but tagged ID 2 so that
     * case 2 continues the delivery chain.
     */
    private void initData_kaihu_songhuo() {//送货判断1
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/judge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // 添加请求参数
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }
    /**
     * Called from case 2; its reply comes back as ID 3, which decides whether courier_ui_Activity
     * opens.
     */
    private void initData_id_songhuo() {//送货判断2
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/judgeAutonym", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // 添加请求参数
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 3, request, httpListener, false, false);
        }
    }
}
