/*
 * Runs a checkout screen that takes the amount, order ids, pay type and shop id from the launching
 * intent and lets the user choose WeChat, wallet, balance or Alipay payment. Tapping a row only
 * records the choice in flag and moves the selection marker; the pay button then starts the flow
 * for that choice. Every server call is stored in the shared request field and answered by the
 * single httpListener, where the integer passed to CallServer picks the branch, so calls 5, 6 and
 * 2 chain the balance password check into the balance payment. Call 8 hands a server order string
 * to the Alipay SDK on a worker thread whose result comes back through mHandler, and call 9 feeds
 * WeChat prepay fields into WxPay. A finished payment, whether from the balance response, the
 * Alipay handler or an EventBus pay_ok_event, opens pay_ok_ui_Activity with the price and closes
 * this screen.
 */
package com.example.administrator.wangjie.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.eventbus.pay_ok_event;
import com.example.administrator.wangjie.pay.bean.weixin_pay_bean;
import com.example.administrator.wangjie.pay.common.IPutils;
import com.example.administrator.wangjie.pay.common.PayResult;
import com.example.administrator.wangjie.pay.dialog.pay_balance_dialog;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_SetPasswordOneActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wx_pay_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wxpay.WxPay;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the selected channel, the wallet state and the fields of the latest prepay response as
 * instance state, so the response handlers and the later WeChat or Alipay calls read the same
 * values.
 */
public class payActivity extends BaseWjActivity {


    /**
     * Shows qian, and init_payBalance_dialog reads this text back as the amount printed in the
     * password dialog.
     */
    @BindView(R.id.jine)
    TextView jine;
    /**
     * The quan_ images act as radio markers: onClick gives the chosen channel cc2 and resets the
     * other markers to cc1.
     */
    @BindView(R.id.quan_wexin)
    ImageView quan_wexin;

    @BindView(R.id.quan_yuepay)
    ImageView quan_yuepay;

    @BindView(R.id.quan_alipay)
    ImageView quan_alipay;

    @BindView(R.id.quan_llpay)
    ImageView quan_llpay;


    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * The rel_ rows are the tap targets that change flag; rel_yuepay is hidden in initViewBase
     * unless pay_type is "indent2".
     */
    @BindView(R.id.rel_wechattu)
    RelativeLayout rel_wechattu;

    @BindView(R.id.rel_yuepay)
    RelativeLayout rel_yuepay;

    @BindView(R.id.rel_alipay)
    RelativeLayout rel_alipay;

    @BindView(R.id.rel_llpay)
    RelativeLayout rel_llpay;


    /**
     * qian is shown in jine, sent as payAmount or amount in prepay requests, and passed on as
     * price to pay_ok_ui_Activity.
     */
    private String qian;//钱
    /**
     * The code compares this against "indent2", "chongzhi" and "youhuimaidan"; other values add no
     * type field to the signed map.
     */
    private String pay_type;//支付类型
    /**
     * Read from the intent; the wallet hand-off sends qian under the "bank_money" key, not this
     * field.
     */
    private String bank_money;
    private String shopId;//商家id

    /**
     * Sent as a one-element list under "orderIds", built from this single string.
     */
    private String orderIds;//订单id，订单结算支付

    /**
     * Row taps set 1, 3, 4 or 5. The pay button tests each value in its own if, and exactly one of
     * them matches the current flag.
     */
    private int flag = 1;//默认微信支付渠道 ，1 微信支付 3 连连支付 4 余额支付 5 支付宝支付
    /**
     * Set by what case 7 from the member's wallet flag; with the initial 0 the wallet pay branch
     * does nothing.
     */
    private int flag_lianlian = 0;//1，未开通钱包 2，已开通钱包 3，无法开通钱包
    /**
     * Created in initViewBase and shared by isWXAppInstalledAndSupported and every WxPay started
     * from cases 0 and 9.
     */
    private IWXAPI api;

    /**
     * Overwritten by each successful case 0 or case 9 response just before WxPay is built from
     * them.
     */
    private String appId, parterId, prepayId, package_, nonceStr, timeStamp, paySign;

    /**
     * Case 9 resets these to empty strings, because its response bean carries only the WeChat
     * fields.
     */
    private String orderNo, payAmount, remark, alipayResult, signType;//支付标识

    /**
     * Holds only the most recently created loading dialog; the response branch for the same
     * request dismisses it.
     */
    private Dialog dialog;//加载框

    /**
     * Written from the background thread started by init_ip, so it stays null until that lookup
     * finishes.
     */
    private String frms_ip_addr;//IP地址

    private MyApplication myApplication;
    /**
     * Cleared before each order payment attempt, so a repeated attempt sends orderIds once.
     */
    private List<String> order_list = new ArrayList<>();

    private static final String TAG = "6161";
    /**
     * Kept as a field so its own item listener can dismiss it before moving on.
     */
    private AlertView alertView;//密码错误提示框
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;

    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Order matters: the intent extras are read before jine shows qian and before the
        // member-info request is sent.
        wjy_bar_title.setText("支付");
        // Lets jingwei_str_Event receive pay_ok_event; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        qian = intent.getStringExtra("qian");
        orderIds = intent.getStringExtra("orderIds");
        pay_type = intent.getStringExtra("pay_type");
        bank_money = intent.getStringExtra("bank_money");
        shopId = intent.getStringExtra("shopId");
        jine.setText(qian);

        // WxPay later sends its request through this same registered api instance.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_APP_ID");
        // Balance payment is only offered for order settlement; onClick checks pay_type again in
        // case flag is 4 anyway.
        if (!"indent2".equals(pay_type)) {
            rel_yuepay.setVisibility(View.GONE);
        }
        // Request 7 fills flag_lianlian before the user picks the wallet channel; until its
        // response arrives, that channel's pay branch does nothing.
        initData_kaihu_new();
    }


    /**
     * Fetches the public IP on a new thread because Android does not allow network calls on the
     * main thread; the result lands in frms_ip_addr with no callback.
     */
    private void init_ip() {
        new Thread(new Runnable() {
            public void run() {
                frms_ip_addr = IPutils.GetNetIp();

                Log.i(TAG, "run:外网IP：" + frms_ip_addr);
            }
        }).start();
    }

    /**
     * Row clicks only update flag and the markers; lijizhifu is the only click that starts a
     * payment.
     */
    @OnClick({R.id.back, R.id.lijizhifu, R.id.rel_wechattu, R.id.rel_yuepay, R.id.rel_llpay, R.id.rel_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lijizhifu://支付
                // WeChat payment goes through the prepay call with what 9, whose response is
                // handled in case 9.
                if (flag == 1) {
                    init_pay_wx_wjy();

                }
                // The wallet branch acts on flag_lianlian from request 7: 1 prompts to open a
                // wallet, and 2 hands the payment to the wallet screen.
                if (flag == 3) {
                    switch (flag_lianlian) {
                        case 1://尚未开通钱包
                            wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
                            wjy_state_dialogtwo.setTitle("提示");
                            wjy_state_dialogtwo.setContext("尚未开通示例钱包");
                            wjy_state_dialogtwo.setContext2("是否前往开通？");
                            wjy_state_dialogtwo.setCancelable(true);
                            wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    wjy_state_dialogtwo.dismiss();
                                }
                            });
                            wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    wjy_state_dialogtwo.dismiss();
                                    // Opens add_user_Activity with face_if "no" and leaves this
                                    // screen open, so the user comes back here afterward.
                                    Intent intent = new Intent(payActivity.this, add_user_Activity.class);
                                    intent.putExtra("face_if", "no");
                                    startActivity(intent);
                                }
                            });
                            wjy_state_dialogtwo.show();
                            break;
                        case 2://已开通，进入连连支付
                            // Hands the whole payment to pay_lianlian_newActivity, with qian sent
                            // as bank_money, and finishes so Back does not return to this
                            // checkout.
                            Intent intent = new Intent(this, pay_lianlian_newActivity.class);
                            intent.putExtra("bank_money", qian);
                            intent.putExtra("pay_type", pay_type);
                            intent.putExtra("orderIds", orderIds);
                            intent.putExtra("shopId", shopId);
                            startActivity(intent);
                            finish();
                            break;
                        case 3://暂时无法开通
                            wjy_state_dialog stateDialog = new wjy_state_dialog(this).builder("0.85");
                            stateDialog.setTitle("提示");
                            stateDialog.setContext("暂时无法开通示例钱包，请联系客服");
                            stateDialog.setCancelable(true);
                            stateDialog.setNegativeButton("", new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    stateDialog.dismiss();
                                }
                            });
                            stateDialog.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    stateDialog.dismiss();
                                }
                            });
                            stateDialog.show();
                            break;
                    }

                }
                // Balance payment first asks the server whether a balance password exists (what
                // 5); the actual payment is sent only after the password check in case 6 passes.
                if (flag == 4) {
                    if ("indent2".equals(pay_type)) {
                        init_pay_if();//调用接口，看是否设置过密码
                    }else {
                        MyToast.show("余额支付只支持订单结算");
                    }
                }
                // Requests an Alipay order string (what 8); case 8 passes it to the SDK.
                if (flag == 5) {
                    initData_alipay();
                }
                break;
            case R.id.rel_wechattu:
                flag = 1;
                quan_llpay.setImageResource(R.drawable.cc1);
                quan_wexin.setImageResource(R.drawable.cc2);
                quan_yuepay.setImageResource(R.drawable.cc1);
                quan_alipay.setImageResource(R.drawable.cc1);
                break;
            case R.id.rel_llpay://连连支付

                flag = 3;
                quan_llpay.setImageResource(R.drawable.cc2);
                quan_wexin.setImageResource(R.drawable.cc1);
                quan_yuepay.setImageResource(R.drawable.cc1);
                quan_alipay.setImageResource(R.drawable.cc1);
                break;
            case R.id.rel_yuepay://余额支付
                flag = 4;
                quan_yuepay.setImageResource(R.drawable.cc2);
                quan_llpay.setImageResource(R.drawable.cc1);
                quan_wexin.setImageResource(R.drawable.cc1);
                quan_alipay.setImageResource(R.drawable.cc1);
                break;

            case R.id.rel_alipay://支付宝支付
                quan_wexin.setImageResource(R.drawable.cc1);
                quan_yuepay.setImageResource(R.drawable.cc1);
                quan_alipay.setImageResource(R.drawable.cc2);
                flag = 5;
                break;
        }
    }




    /**
     * Sends the entered password as balancePayPassword with what 6. No loading dialog is shown, so
     * case 6 has none to dismiss.
     */
    private void init_pay_balance_check(String text_pay) {
        request = NoHttp.createStringRequest("https://api.shop.example/br/member/balance/payPassword/check", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("balancePayPassword", text_pay);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }

    }


    /**
     * Asks, with what 5, whether a balance password has been set; case 5 chooses between the
     * password dialog and the set-password prompt.
     */
    private void init_pay_if() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/member/balance/payPassword/whether", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }

    }

    /**
     * Sends the balance payment for orderIds with what 2, after case 6 has accepted the password.
     */
    private void initData_yue2() {
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/wallet/payBalance", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        Map<String, Object> map_list = new HashMap<>();
        if (request != null) {
            // This endpoint identifies the user by the stored ACCOUNTID header, not by the token
            // and loginId headers used by the br endpoints.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            order_list.clear();
            order_list.add(orderIds);
            map_list.put("orderIds", order_list);
            // The nonce has to be in map before MD5signeasy.Sort runs so the sign covers it;
            // map_list with orderIds is not passed to Sort.
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //多个参数的时候
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(map_list, request);

            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
            // Shown after enqueueing; case 2 dismisses it on both the success and the error
            // branch.
            dialog = LoadingUtil.createLoadingDialog(this);
            dialog.show();
        }
    }

    /**
     * SecureRandom.nextInt(1000000) returns 0 to 999999, written in decimal with no zero padding,
     * so 4213 becomes "4213".
     */
    public String random() {

        int first = new SecureRandom().nextInt(1000000);
        return String.valueOf(first).toString();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        //判断是否是支付操作
        if (myApplication != null) {
            if (myApplication.isOnPay()) {
                myApplication.setOnPay(false);
                if (myApplication.isWeixinPay()) {//是微信支付就提示支付结果
                    myApplication.setWeixinPay(false);
                    // retCode "0", "-1" and "-2" each map to a message; any other code shows
                    // nothing.
                    if ("0".equals(myApplication.getRetCode())) {
                        sysNotice("支付成功");
                    } else if ("-1".equals(myApplication.getRetCode())) {
                        sysNotice("未支付");

                    } else if ("-2".equals(myApplication.getRetCode())) {
                        sysNotice("支付取消");
                    }
                }
            }

        }

    }

    /**
     * Logs under TAG and shows the same text as a toast.
     */
    public void sysNotice(String s) {
        Log.i(TAG, "sysNotice: " + s);
        MyToast.show(s);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * 查询会员信息
     */
    private void initData_kaihu_new() {
        // Sent with what 7; the response sets flag_lianlian from the member's wallet flag.
        request = NoHttp.createStringRequest("https://api.shop.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);

        }
    }


    /**
     * One listener serves every request here, and the what value given to CallServer.add selects
     * the switch branch. Only HTTP 200 responses are processed.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {//判断网络
                // A HEAD response has no body to parse; every request built here uses POST.
                if (RequestMethod.HEAD == response.request().getRequestMethod())
                    return;
                // If the body is not valid JSON, object stays null and the response is dropped
                // after any loading dialog is closed.
                JSONObject object = null;
                try {
                    String back_json = response.get();
                    object = new JSONObject(back_json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (object == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
                // Each branch first requires code "0" and otherwise shows the server message.
                // getString throws JSONException if a key is missing, and each branch catches that
                // itself.
                switch (what) {
                    // Handles the what 0 response from initData_pay and initData_pay_ll, copying
                    // the prepay fields into the activity before building WxPay.
                    case 0:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                weixin_pay_bean weixin_pay_bean = GsonControl.getPerson(object.getString("result"), weixin_pay_bean.class);
                                if (weixin_pay_bean != null) {
                                    orderNo = weixin_pay_bean.getOrderNo();
                                    payAmount = weixin_pay_bean.getPayAmount();
                                    remark = weixin_pay_bean.getRemark();
                                    alipayResult = weixin_pay_bean.getAlipayResult();
                                    timeStamp = weixin_pay_bean.getTimestamp();
                                    nonceStr = weixin_pay_bean.getNoncestr();
                                    package_ = weixin_pay_bean.getPackage_();
                                    signType = weixin_pay_bean.getSignType();
                                    parterId = weixin_pay_bean.getPartnerid();
                                    prepayId = weixin_pay_bean.getPrepayid();
                                    paySign = weixin_pay_bean.getSign();
                                    // If WeChat is missing, only a toast is shown; the copied
                                    // fields stay until the next response overwrites them.
                                    if (isWXAppInstalledAndSupported()) {
                                        new WxPay(api, payActivity.this, orderNo, payAmount, remark, timeStamp, nonceStr, paySign, package_, signType, parterId, prepayId).startPay();
                                    } else {
                                        MyToast.show("微信未安装");
                                    }
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        break;
                    case 1:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                MyToast.show("已余额支付");
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //余额支付
                        break;
                    // A success moves to the payment result screen with qian as price and closes
                    // this one; a failure shows the message and closes the loading dialog.
                    case 2://订单提交余额支付
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                Intent intent = new Intent(payActivity.this, pay_ok_ui_Activity.class);
                                intent.putExtra("price", qian);
                                startActivity(intent);
                                finish();
                            } else {
                                MyToast.show(object.getString("message"));
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // The result must be the string "true" to open the password dialog; any other
                    // value leads to the prompt to set a password first.
                    case 5://判断是否设置过支付，回调
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                //执行连接，和提示设置余额支付密码
                                Log.i(TAG, "onSucceed: 是否设置余额密码");
                                if ("true".equals(object.getString("result"))) {
                                    init_payBalance_dialog();
                                } else {
                                    init_if_balance_dialog();
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    // The result "true" sends the balance payment through initData_yue2; any other
                    // value opens the wrong-password alert with retry and reset choices.
                    case 6://支付输入密码校验
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 输入密码校验");
                                if ("true".equals(object.getString("result"))) {
                                    initData_yue2();
                                } else {
                                    init_pay_flase();
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    // flag_lianlian changes only when code is "0" and the result parses into a
                    // bean; otherwise it keeps its earlier value.
                    case 7://查询是否实名认证接口回调
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                lianlian_ifuser_bean lianlian_ifuser_bean = null;
                                // alreadyOpenWalletFlag "1" is an opened wallet (2); any other value is not opened (1).
                                lianlian_ifuser_bean = GsonControl.getPerson(object.getString("result"), lianlian_ifuser_bean.class);
                                if (lianlian_ifuser_bean != null) {
                                    Log.i(TAG, "onSucceed: 新的实名认证0");
                                    flag_lianlian = "1".equals(lianlian_ifuser_bean.getAlreadyOpenWalletFlag()) ? 2 : 1;
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    // The result string is the signed order info from the server and is passed to
                    // PayTask unchanged.
                    case 8://调用支付宝支付
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                String resulturl = object.getString("result");//服务端发的服务器订单信息
                                //唤起支付
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // payV2 blocks until the user leaves the Alipay flow, so
                                        // it runs on its own thread; true asks the SDK to show its
                                        // own loading view.
                                        Map<String, String> result = new PayTask(payActivity.this).payV2(resulturl, true);
                                        Message msg = new Message();
                                        // mHandler matches on SDK_PAY_FLAG, so the result map is
                                        // read on the main thread, where starting activities and
                                        // toasts are allowed.
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                MyToast.show(object.getString("message"));
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    // Handles the what 9 response, the WeChat prepay issued by init_pay_wx_wjy.
                    case 9://调用微信服务器支付
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                wx_pay_bean wx_pay_bean = GsonControl.getPerson(object.getString("result"), wx_pay_bean.class);
                                if (wx_pay_bean != null) {
                                    // Clearing these keeps values from an earlier case 0 response
                                    // out of this WxPay call.
                                    orderNo = "";
                                    payAmount = "";
                                    remark = "";
                                    alipayResult = "";
                                    timeStamp = wx_pay_bean.getTimestamp();
                                    nonceStr = wx_pay_bean.getNoncestr();
                                    package_ = wx_pay_bean.getPackage_();
                                    signType = "";
                                    parterId = wx_pay_bean.getPartnerid();
                                    prepayId = wx_pay_bean.getPrepayid();
                                    paySign = wx_pay_bean.getSign();
                                    if (isWXAppInstalledAndSupported()) {
                                        new WxPay(api, payActivity.this, orderNo, payAmount, remark, timeStamp, nonceStr, paySign, package_, signType, parterId, prepayId).startPay();
                                    } else {
                                        MyToast.show("微信未安装");
                                    }
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }
        }

        // Only logs the exception; the result toasts and screen changes happen only in onSucceed.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * One shared field: each init method replaces it before enqueueing, so it always refers to the
     * latest request built.
     */
    private Request<String> request;

    /**
     * Uses the same prePay endpoint as init_pay_wx_wjy; only type differs, "3" here and "1" there,
     * and the what value 8 routes the reply to the Alipay branch.
     */
    private void initData_alipay() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // memberId and mainId both carry the stored loginId.
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("payAmount", qian);
            request.add("type", "3");
            request.add("flag", "10");

            CallServer.getRequestInstance().add(this, 8, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this);
            dialog.show();
        }
    }

    /**
     * Sent with what 9, so case 9 parses the reply as wx_pay_bean.
     */
    private void init_pay_wx_wjy() {//调用自己的微信支付
        request = NoHttp.createStringRequest("https://api.shop.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("payAmount", qian);
            request.add("type", "1");
            request.add("flag", "10");

            CallServer.getRequestInstance().add(this, 9, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this);
            dialog.show();
        }
    }

    /**
     * Sends a signed prepay request with what 0. Only payType, type and nonce go into the signed
     * map; amount and shopId are added straight to the request, outside the sign.
     */
    private void initData_pay() {//微信支付，支付宝支付接口调用
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/pay/preparePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        Map<String, Object> map_list = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            map.put("payType", "2");//微信支付
            // With a pay_type other than these three values, the signed map holds only payType and
            // nonce, and no amount or order ids are sent.
            if ("chongzhi".equals(pay_type)) {//充值
                map.put("type", "2");
                request.add("amount", qian);
                Log.i(TAG, "initData_pay: 余额支付");
            }
            if ("youhuimaidan".equals(pay_type)) {//优惠买单
                map.put("type", "4");
                request.add("amount", qian);
                request.add("shopId", shopId);
                Log.i(TAG, "initData_pay: 优惠买单");
            }
            if ("indent2".equals(pay_type)) {//提交订单调用，全部订单，未支付订单
                map.put("type", "1");
                order_list.clear();
                order_list.add(orderIds);
                map_list.put("orderIds", order_list);
                Log.i(TAG, "initData_pay: 提交支付订单,全部订单，未支付订单");
                Log.i(TAG, "initData_pay: 提交支付订单,全部订单，未支付订单的id时" + order_list);
            }
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //多个参数的时候
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(map_list, request);

            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this);
            dialog.show();
        }
    }

    /**
     * Has the same structure as initData_pay, but without payType and with source and
     * frms_ip_addr. It also uses what 0, so case 0 handles the reply, and it shows no loading
     * dialog.
     */
    private void initData_pay_ll() {//连连  微信 支付，支付宝支付接口调用
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/llpay/weChatAliPay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        Map<String, Object> map_list = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));

            request.add("source", "2");//支付来源
            // Sends whatever init_ip has stored so far.
            request.add("frms_ip_addr", frms_ip_addr);//IP地址

            if ("chongzhi".equals(pay_type)) {//充值
                map.put("type", "2");
                request.add("amount", qian);
                Log.i(TAG, "initData_pay: 余额支付");
            }
            if ("youhuimaidan".equals(pay_type)) {//优惠买单
                map.put("type", "4");
                request.add("amount", qian);
                request.add("shopId", shopId);
                Log.i(TAG, "initData_pay: 优惠买单");
            }
            if ("indent2".equals(pay_type)) {//提交订单调用，全部订单，未支付订单
                map.put("type", "1");
                order_list.clear();
                order_list.add(orderIds);
                map_list.put("orderIds", order_list);
                Log.i(TAG, "initData_pay: 提交支付订单,全部订单，未支付订单");
                Log.i(TAG, "initData_pay: 提交支付订单,全部订单，未支付订单的id时" + order_list);
            }


            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));

            //多个参数的时候
            DataUtil.requestDateContrl(map, request);
            DataUtil.requestDateContrl_list(map_list, request);

            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * 提示设置余额支付密码
     */
    private void init_if_balance_dialog() {
        wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
        wjy_state_dialogtwo.setTitle("说明");
        wjy_state_dialogtwo.setContext("您还未设置余额支付密码;");
        wjy_state_dialogtwo.setContext2("是否去设置?");
        wjy_state_dialogtwo.setCancelable(true);
        wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                wjy_state_dialogtwo.dismiss();
            }
        });
        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                wjy_state_dialogtwo.dismiss();
                Intent intent = new Intent(payActivity.this, balance_SetPasswordOneActivity.class);
                intent.putExtra("type_text", "set");
                startActivity(intent);
            }
        });
        wjy_state_dialogtwo.show();
    }

    private void init_payBalance_dialog() {
        // Made non-cancelable, so the dialog closes only through its own input flow.
        pay_balance_dialog pay_balance_dialog = new pay_balance_dialog(this).builder("0.85");
        pay_balance_dialog.setCancelable(false);
        pay_balance_dialog.setTitle("请输入余额支付密码");
        pay_balance_dialog.setContextText("余额支付");
        // The amount comes from jine's text, which holds qian.
        pay_balance_dialog.setMoney(jine.getText().toString().trim());
        pay_balance_dialog.show();
        // On input completion the dialog closes and the password is sent for checking (what 6); a
        // wrong password reopens this dialog through init_pay_flase.
        pay_balance_dialog.setFinishListenerNew(new pay_balance_dialog.ListItemClickListener() {
            @Override
            public void inputComplete(String textcontext) {
                pay_balance_dialog.dismiss();
                init_pay_balance_check(textcontext);
            }
        });

    }

    private void init_pay_flase() {
        // Position -1 is handled as the 忘记密码 button and opens password reset with type_text "get";
        // any other position, here the single 重试 button, reopens the password dialog.
        alertView = new AlertView("提示", "密码输入错误", "忘记密码", new String[]{"重试"}, null, payActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (-1 == position) {
                    alertView.dismiss();
                    Intent intent = new Intent(payActivity.this, balance_SetPasswordOneActivity.class);
                    intent.putExtra("type_text", "get");
                    startActivity(intent);
                } else {
                    alertView.dismiss();
                    init_payBalance_dialog();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }


    /**
     * 判断微信是否安装
     *
     * @return
     */
    private boolean isWXAppInstalledAndSupported() {
        // Checks only whether WeChat is installed, with no check of supported API level.
        return api.isWXAppInstalled();
    }


    /**
     * Runs on the main thread, so it can start the result screen directly. Events whose pay_ok_if
     * is not "ok" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(pay_ok_event event) {//支付成功页面
        if ("ok".equals(event.getPay_ok_if())) {
            Intent intent = new Intent(payActivity.this, pay_ok_ui_Activity.class);
            intent.putExtra("price", qian);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViewBase so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Tags the Alipay result message sent from the pay thread; it is the only what value mHandler
     * handles.
     */
    private final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(payActivity.this, pay_ok_ui_Activity.class);
                        intent.putExtra("price", qian);
                        startActivity(intent);
                        finish();
                    } else {
                        MyToast.show_long("支付失败");
                    }


                    break;
                }


                default:
                    break;
            }
        }

        ;
    };

}
