/*
 * Runs a real-person identity check as a chain of three authenticated POST requests and one RPSDK
 * face capture, where each reply starts the next step. A tap on the start button fetches member
 * info (request code 1). The member's name and ID card number are then sent to get a verification
 * token (code 6). That token string is handed to RPSDK.start, and a passed audit sends a result
 * callback (code 7). All replies come into the shared httpListener, which dispatches on the
 * request code, and each step overwrites the single request field. The outcome is shown by
 * toggling the success and failure texts and replacing the start button with the close button.
 */
package com.example.administrator.wangjie.pay.face_discern;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class face_detectionActivity extends BaseWjActivity {
    /**
     * Used as the tag for every Log call in this activity, so filtering logcat on it shows the
     * whole verification chain.
     */
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.ewm_text)
    TextView ewm_text;
    @BindView(R.id.succeed_text)
    TextView succeed_text;
    @BindView(R.id.loser_text)
    TextView loser_text;
    @BindView(R.id.loser_context)
    TextView loser_context;
    @BindView(R.id.Start_certification)
    Button Start_certification;
    @BindView(R.id.close)
    Button close;

    /**
     * Holds whichever request was built last; each initData method replaces it before queuing, so
     * it refers only to the most recent step.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_detection;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        init_View();
    }

    private void init_View() {
        wjy_bar_title.setText("实名认证");
    }

    //随机产生一个0到999999之间的数字
    public String random() {

        // The result is not zero-padded, so a draw of 42 gives "42" rather than "000042", and the
        // string length varies from one to six digits.
        return String.valueOf(new Random().nextInt(1000000)).toString();

    }

    /**
     * 获取会员信息 1
     */
    private void initData_kaihu() {
        // Connectivity is checked before the chain starts; when no network is connected, only a
        // toast is shown and nothing is queued.
        if (isNetworkAvailable(this)) {
            request = NoHttp.createStringRequest("https://api.server.example/br/member/getMemberInfo", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            if (request != null) {
                // Header values are read fresh from the SharedPreferences keys "token" and
                // "loginId" on each call, and the + "" turns whatever is stored into a string.
                request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
                request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
                request.addHeader("osType", "2");
                // The 1 passed here is the "what" that httpListener.onSucceed switches on to route
                // this reply to the member-info branch.
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    /**
     * 获取实名验证 token 6
     */
    private void initData_getAliVerifyToken(String name, String idCard) {
        // Called only from the code-1 branch of onSucceed; the member's name and ID card number go
        // in the POST body as "name" and "idCard".
        request = NoHttp.createStringRequest("https://api.server.example/br/realPersonAuth/getAliVerifyToken", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("name", name);
            request.add("idCard", idCard);
            // Code 6 routes the reply to the branch that starts RPSDK with the returned result
            // string.
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }

    /**
     * 回传人脸识别结果 7
     */
    private void initData_aliVerifyCallBack() {
        // Called only after RPSDK reports AUDIT_PASS; it carries the auth headers and no
        // parameters, and its code-7 reply decides whether success or failure is shown.
        request = NoHttp.createStringRequest("https://api.server.example/br/realPersonAuth/aliVerifyCallBack", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);
        }
    }

    /**
     * 调用人脸
     */
    private void init_RPSDK(String result) {

        // result is the "result" field of the code-6 reply, passed unchanged as RPSDK's first
        // argument; the listener below then receives the audit outcome.
        RPSDK.start(result, face_detectionActivity.this,
                new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        Log.i(TAG, "onAuditResult:人脸识别fanhui" + audit);
                        // Only a pass continues the chain. Fail and not-certified show the same
                        // capture-failure message and replace the start button with close. Any
                        // other audit value is only logged.
                        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                            Log.i(TAG, "onAuditResult: 认证通过"+s);
                            initData_aliVerifyCallBack();

                            //成功回掉j三方后请求接口
                        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                            Log.i(TAG, "onAuditResult: 认证不通过"+s);
                            succeed_text.setVisibility(View.GONE);
                            ewm_text.setVisibility(View.GONE);
                            loser_context.setText("人脸采集失败，请返回重试");
                            loser_context.setVisibility(View.VISIBLE);
                            loser_text.setVisibility(View.VISIBLE);
                            Start_certification.setVisibility(View.GONE);
                            close.setVisibility(View.VISIBLE);


                        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                            Log.i(TAG, "onAuditResult: 未认证"+s);
                            succeed_text.setVisibility(View.GONE);
                            ewm_text.setVisibility(View.GONE);
                            loser_context.setText("人脸采集失败，请返回重试");
                            loser_context.setVisibility(View.VISIBLE);
                            loser_text.setVisibility(View.VISIBLE);
                            Start_certification.setVisibility(View.GONE);
                            close.setVisibility(View.VISIBLE);


                        }

                    }


                });
    }

    /**
     * One listener serves all three requests, and "what" is the code given to CallServer.add. A
     * reply is handled only when the HTTP status is 200 and the method is not HEAD. Its body is
     * parsed once into o before dispatch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            Headers headers = response.getHeaders();
            if (headers.getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject o = null;
                    // If the body is not valid JSON, o stays null: codes 1 and 6 then do nothing,
                    // while code 7 falls to its else branch and shows the comparison-failure text
                    // with no toast.
                    try {
                        o = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // A "code" of "0" means success and any other value toasts the
                                // server's "message". If GsonControl returns no member bean, the
                                // chain stops here without any message.
                                if (o != null && o.getString("code").equals("0")) {
                                    lianlian_ifuser_bean person = GsonControl.getPerson(
                                            o.getString("result")
                                            , lianlian_ifuser_bean.class);
                                    if (person != null) {
                                        initData_getAliVerifyToken(person.getName(), person.getIdCard());

                                    }
                                } else if (o != null) {
                                    MyToast.show_long(o.getString("message"));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;


                        case 6:
                            try {
                                if (o != null && o.getString("code").equals("0")) {
                                    init_RPSDK(o.getString("result"));
                                } else if (o != null) {
                                    MyToast.show_long(o.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 7:
                            try {
                                // On success, only succeed_text and the close button stay visible.
                                // Any other code toasts the message and shows the
                                // comparison-failure text in loser_context.
                                if (o != null && o.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 认证成功");
                                    succeed_text.setVisibility(View.VISIBLE);
                                    ewm_text.setVisibility(View.GONE);
                                    loser_context.setVisibility(View.GONE);
                                    loser_text.setVisibility(View.GONE);
                                    Start_certification.setVisibility(View.GONE);
                                    close.setVisibility(View.VISIBLE);


                                } else {
                                    if (o != null) {
                                        MyToast.show_long(o.getString("message"));
                                    }
                                    succeed_text.setVisibility(View.GONE);
                                    ewm_text.setVisibility(View.GONE);
                                    loser_context.setText("人脸比对失败，请明天再试");
                                    loser_context.setVisibility(View.VISIBLE);
                                    loser_text.setVisibility(View.VISIBLE);
                                    Start_certification.setVisibility(View.GONE);
                                    close.setVisibility(View.VISIBLE);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        default:


                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {

            // Network failures at every step are only logged and no view changes, so the screen
            // stays as it was before the request.
            Log.e(TAG, "onFailed: " + e);
        }

    };

    /**
     * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED. A null
     * ConnectivityManager, or a null or empty array, gives false. Each entry checked is printed to
     * stdout with its state and type name.
     */
    public boolean isNetworkAvailable(Activity activity) {

        Context context = activity.getApplicationContext();

        // 获取手机所有连接管理对象

        ConnectivityManager connectivityManager = (ConnectivityManager) context

                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {

            return false;

        } else {

            // 获取网络连接管理的对象

            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();

            if (info != null && info.length > 0) {

                for (int i = 0; i < info.length; i++) {

                    System.out.println(i + "===状态===" + info[i].getState());

                    System.out.println(i + "===类型===" + info[i].getTypeName());

                    // 判断当前网络状态是否为连接状态

                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {

                        return true;

                    }

                }

            }

        }

        return false;

    }


    /**
     * Close and back both just finish the activity. The start button begins step 1 of the chain,
     * and each tap queues a new member-info request.
     */
    @OnClick({R.id.close, R.id.back, R.id.Start_certification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.Start_certification:
                initData_kaihu();
                break;
        }
    }
}
