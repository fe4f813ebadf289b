/*
 * Loads and shows a courier's order-count figures and works out which follow-up step the "share
 * number" screen should open with. Every time the activity resumes it sends two POST requests.
 * Each request carries a `what` code (0, 2, 5, 6 or 1), and all responses arrive at the single
 * `httpListener`, which branches on that code. Response 0 fills the number views. Response 2
 * either sets `flag` directly or chains request 5, whose member data sets both `flag` and
 * `face_if`. Tapping share_number hands those two fields to get_NumberActivity, so a tap made
 * before the responses arrive sends the defaults `0` and `"yes"`.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.face_discern.bean.face_getStatus_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.configDepositCash_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.myjoinnumber_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class joinNumberActivity extends BaseWjActivity {
    /**
     * ButterKnife assigns these views in joinNumberActivity_ViewBinding. The six number views are
     * written only by the response with `what` 0, so until it arrives they keep whatever the
     * layout gives them.
     */
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.maxNumber)
    TextView maxNumber;
    @BindView(R.id.canNumber)
    TextView canNumber;
    @BindView(R.id.shareNumber)
    TextView shareNumber;
    @BindView(R.id.inNumber_text)
    TextView inNumber_text;
    @BindView(R.id.completeNumber_text)
    TextView completeNumber;
    @BindView(R.id.depositCash)
    TextView depositCash;


    /**
     * All five request builders share this field, and each call replaces it, so it only ever
     * points at the most recent request. The listener reads `response.request()` rather than this
     * field.
     */
    private Request<String> request;
    /**
     * One log tag is used for every Log call in this screen.
     */
    private static final String TAG = "6161";
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_number;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Sets the bar title and makes the `wjy_kd_tab` image visible, which the layout evidently
        // does not do itself.
        wjy_bar_title.setText("接单数");
        wjy_kd_tab.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife routes clicks on the three ids to this method through debouncing listeners.
     */
    @OnClick({R.id.back, R.id.share_number, R.id.MyPledge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_number:
                Intent intent = new Intent(this, get_NumberActivity.class);
                // `flag` is sent as a string, so a courier whose wallet is open and who needs no
                // face check passes "4".
                intent.putExtra("flag", "" + flag);
                // Forwards the share count exactly as it is currently displayed, so this is an
                // empty or layout value if response 0 has not yet arrived.
                intent.putExtra("shareNumber", shareNumber.getText().toString());
                intent.putExtra("face_if", face_if);
                startActivity(intent);
                break;
            case R.id.MyPledge:
                Intent intent1 = new Intent(this, MyPledgeActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    /**
     * Starts at 0 and becomes 1, 2 or 4 only through responses 2, 5 and 6; nothing resets it on
     * resume, so a later response overwrites an earlier value.
     */
    private int flag = 0;
    /**
     * Set to "no" only when member info reports `faceFlag` "1"; any other value, including a
     * missing one, leaves or sets it to "yes".
     */
    private String face_if = "yes";

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 进入");
        // Running both requests in onResume rather than onCreate refreshes the figures each time
        // the user returns from get_NumberActivity or MyPledgeActivity.
        initData();
        initData_getInviteNumberOpenRealSwitch();
    }

    public String random() {
        Random random = new Random();
        int value = random.nextInt(1000000);
        return String.valueOf(value).toString();
    }
    /*
     * 获取最大接单数
     * */

    private void initData() {
        // Its response is handled under `what` 0, which fills the number views and the explanation
        // text.
        request = NoHttp.createStringRequest("https://api.courier.example/br/depositCash/getNumber", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            // Both headers come from stored preferences with an empty default; the `"" +`
            // concatenation turns the returned object into a String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // The courier id sent in the body is the same stored `loginId` used for the `wjyId`
            // header.
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);

        }
    }
    /*
     *配置保证金操作量
     * */

    private void initData_num() {
        // Its response is handled under `what` 1, which fills `Bean` and rewrites `text1` to
        // `text5`.
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getConfigDepositCash", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);

        }
    }
    /*
     * 获取邀请数开关
     * */

    private void initData_getInviteNumberOpenRealSwitch() {
        // Its response is handled under `what` 2. A "true" result chains the member-info request;
        // any other result sets `flag` to 4.
        request = NoHttp.createStringRequest("https://api.courier.example/br/config/getInviteNumberOpenRealSwitch", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);

        }
    }
    /*
     *获取会员信息数据接口
     * */
    private void initData_kaihu_new() {
        // Its response is handled under `what` 5. This is the only request that also sends the
        // `osType` header with value "2".
        request = NoHttp.createStringRequest("https://api.courier.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);

        }
    }
    /*
     *查询实名认证状态
     * */

    private void initData_idif() {
        // Its response is handled under `what` 6, which maps the face-status result to `flag` 4 or
        // 2.
        request = NoHttp.createStringRequest("https://api.courier.example/br/realPersonAuth/getStatus", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);

        }
    }


    /**
     * This single listener serves every request above. The integer passed to `CallServer.add` is
     * the `what` that selects a case below.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // HEAD 请求没有响应 Body，不能调用 response.get()
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = null;
                // If the body is not valid JSON, `object` stays null and each case then skips both
                // its success branch and its message toast.
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // A `code` of "0" means success and anything else shows the server's
                            // `message`. A missing key makes `getString` throw, and the catch in
                            // that case only prints it.
                            if (object != null && object.getString("code").equals("0")) {
                                myjoinnumber_bean myBean = GsonControl.getPerson(object.getString("result"), myjoinnumber_bean.class);
                                if (myBean != null) {
                                    String text1_string = myBean.getExplain();
                                    // Turns the two-character sequence backslash-n in the server
                                    // text into real line breaks, so "a\nb" received literally
                                    // shows as two lines.
                                    text1_string = text1_string.replace("\\n", "\n");
                                    text1.setText(text1_string);
                                    canNumber.setText(myBean.getCanNumber());
                                    maxNumber.setText(myBean.getMaxNumber());
                                    // Prefixes the deposit amount with a yen sign and a space, so
                                    // "200" shows as "¥ 200".
                                    depositCash.setText("¥ "+myBean.getDepositCash());
                                    shareNumber.setText(myBean.getShareNumber());
                                    inNumber_text.setText(myBean.getInNumber());
                                    completeNumber.setText(myBean.getCompleteNumber());
                                }
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;
                    case 1:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                // Keeps the deposit configuration in the `Bean` field so it
                                // outlives this callback.
                                Bean = GsonControl.getPerson(object.getString("result"), configDepositCash_bean.class);

                                if (Bean != null) {
                                    // Each rule line is assembled from the config values; for
                                    // example, minMoney 100 and minAmount 3 give rule 1 with 100
                                    // and 3 inserted.
                                    text1.setText("1. 保证金为" + Bean.getMinMoney() + "元时，最大同时接单数为" + Bean.getMinAmount());
                                    text2.setText("2. 保证金每增加" + Bean.getIncreaseMoney() + "元，最大同时接单数+" + Bean.getIncreaseAmount());
                                    text3.setText("3. 保证金达到" + Bean.getInfiniteMoney() + "元时，最大同时接单数不限");
                                    text4.setText("4. 拥有“邀请数”时，最大同时接单数+" + Bean.getShareAddNumber());
                                    text5.setText("5. 接单后，可接单数为0时，邀请数消耗" + Bean.getShareAddNumber());
                                }
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;
                    case 2:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                // The `result` is compared as the string "true", so a JSON boolean
                                // true also matches because `getString` converts it.
                                if ("true".equals(object.getString("result"))) {
                                    Log.i(TAG, "onSucceed: 邀请数开关开启");
                                    initData_kaihu_new();
                                } else {
                                    Log.i(TAG, "onSucceed: 邀请数开关关闭");
                                    flag = 4;
                                }

                            } else if (object != null) {
                                MyToast.show(object.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;
                    case 5:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                lianlian_ifuser_bean cash = GsonControl.getPerson(object.getString("result"), lianlian_ifuser_bean.class);

                                if (cash != null) {
                                    // `faceFlag` "1" means no real-name check is needed, so
                                    // get_NumberActivity receives "no".
                                    if ("1".equals(cash.getFaceFlag())) {//是否需要实名认证（1：不需要）
                                        face_if = "no";

                                    } else {

                                        face_if = "yes";
                                    }
                                    // Wallet open with faceFlag "1" gives flag 4, wallet open with
                                    // any other faceFlag gives flag 2, and wallet not open gives
                                    // flag 1.
                                    if ("1".equals(cash.getAlreadyOpenWalletFlag())) {
                                        if ("1".equals(cash.getFaceFlag())) {
                                            flag = 4;
                                        } else {
                                            flag = 2;
                                        }
                                    } else {
                                        flag = 1;
                                    }

                                }
                            } else if (object != null) {
                                MyToast.show(object.getString("message"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;
                    case 6:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                face_getStatus_bean bean = GsonControl.getPerson(object.getString("result"), face_getStatus_bean.class);

                                if (bean != null) {

                                    //实名认证状态：2-成功
                                    if ("2".equals(bean.getFaceStatus())) {
                                        Log.i(TAG, "onSucceed: 人脸身份证识别成功2222");
                                        flag = 4;
                                    } else {
                                        Log.i(TAG, "onSucceed: 人脸身份证识别失败或者未认证1133");
                                        flag = 2;

                                    }

                                }
                            } else if (object != null) {
                                // This case alone uses the long toast for the server's error
                                // message.
                                MyToast.show_long(object.getString("message"));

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


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {
            // Failures are only logged, so the views keep their previous values and `flag` and
            // `face_if` are left unchanged.
            Log.e(TAG, "onFailed: " + exception);

        }
    };

    /**
     * Holds the last deposit configuration received under `what` 1. It stays null until that
     * response succeeds.
     */
    private configDepositCash_bean Bean;
    /**
     * `text1` is written by both `what` 0 (the explanation) and `what` 1 (rule one), so whichever
     * arrives last wins; `text2` to `text5` are written only by `what` 1.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
}
