/*
 * Runs the screen for paying in or drawing out a deposit, chosen by the "type" extra ("payment" or
 * "extract_bu"). Server requests are chained through one shared HttpListener, keyed by request
 * code. A payment first posts a recharge request, then a prePay request that carries the recharge
 * result as mainId. It then finishes in one of three ways: in-app after a wallet password check,
 * through the WeChat SDK, or through Alipay's PayTask on a worker thread whose result comes back
 * through a Handler. A withdrawal is checked against the shown deposit, confirmed, and passed
 * through the same wallet-open and password checks before the extract request. Each request method
 * overwrites the shared fields request and loadingDialog, and flag, set by the method rows,
 * decides which path goes on when a response arrives.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.me.activity.bean.melingqian_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.bean.eventbus.pay_ok_event;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class depositPayActivity extends BaseWjActivity {

    @BindView(R.id.wjy_bar_title)
    TextView title;
    /**
     * Mode taken from the "type" extra. init_view and the password-check response handle only
     * "payment" and "extract_bu"; any other value changes no buttons in init_view and makes a
     * passed password check do nothing.
     */
    private String type;
    /**
     * Deposit amount from the "deposit" extra; shown in deposit_text and parsed as the upper limit
     * for a withdrawal.
     */
    private String depositMn = "";
    /**
     * Holds the most recently built request; every request method replaces it, so it only ever
     * refers to the latest call.
     */
    private Request<String> request;
    /**
     * Loading dialog of the latest request; each request method creates a new one, and onSucceed
     * or onFailed dismisses whichever one is stored when a response arrives.
     */
    private Dialog loadingDialog;
    @BindView(R.id.wjy_kd_tab)
    ImageView wjy_kd_tab;
    @BindView(R.id.deposit_text)
    TextView deposit_text;
    @BindView(R.id.ok_jiao)
    Button ok_jiao;
    @BindView(R.id.ok)
    Button ok;
    private AlertView alertView;
    @BindView(R.id.wjyue_image)
    ImageView wjyue_image;
    @BindView(R.id.alipay_image)
    ImageView alipay_image;
    @BindView(R.id.wx_image)
    ImageView wx_image;
    @BindView(R.id.ed_money)
    EditText ed_money;
    /**
     * Selected payment row for a deposit: 1 for wjyue_relative (the default, using the
     * wallet-password path), 2 for WeChat, 3 for Alipay. It is read when 缴纳 is pressed and again
     * when recharge responses arrive.
     */
    private int flag = 1;
    @BindView(R.id.pay_linear)
    LinearLayout pay_linear;
    @BindView(R.id.wjyue_relative)
    RelativeLayout wjyue_relative;
    @BindView(R.id.wx_relative)
    RelativeLayout wx_relative;
    private long balance = 0;
    /**
     * WeChat API handle, created and registered in initViewBase; used for the install check and
     * passed to WxPay.
     */
    private IWXAPI api;
    /**
     * Parameters handed to WxPay. Response case 3 fills them from the prePay result and resets
     * orderNo, payAmount, remark, signType and alipayResult to empty strings.
     */
    private String orderNo;
    private String payAmount;
    private String remark;
    private String timeStamp;
    private String nonceStr;
    private String paySign;
    private String package_;
    private String signType;
    private String parterId;
    private String prepayId;
    private String appId;
    private String deposit;
    private String alipayResult;

    private static final String TAG = "6161";
    /**
     * Progress dialog opened by the wallet recharge and by the two third-party prePay requests;
     * closed in response cases 3, 4 and 9 and in onFailed.
     */
    private ProgressDialog dialog;

    @Override
    protected int getLayoutId() {
        // Set before the layout id is returned, so the window pans to keep the focused amount
        // field visible instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_deposit_pay;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without this registration jingwei_str_Event never
        // receives pay_ok_event.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, null);
        // The handle must be registered with WeChat before response case 3 passes it to WxPay.
        api.registerApp("YOUR_WX_APP_ID");

        init_view();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //获取事件信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(pay_ok_event jingwei_str_event) {
        // Runs on the main thread, so it can show a toast and finish. Only the value "ok" closes
        // the screen and any other value is ignored. This class does nothing else after
        // WxPay.startPay, so this event is how the WeChat path ends here.
        if ("ok".equals(jingwei_str_event.getPay_ok_if())) {
            MyToast.show("支付成功");
            finish();
        }
    }

    private void init_view() {
        wjy_kd_tab.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The withdrawal check later parses this string with BigDecimal, so it must hold a plain
        // number such as "100.00".
        depositMn = intent.getStringExtra("deposit");
        deposit_text.setText("保证金：¥" + depositMn);
        // A switch on a String throws NullPointerException when the value is null, so the "type"
        // extra is required. "payment" shows the 缴纳 button and the method rows; "extract_bu" shows
        // the 提取 button and hides the rows.
        switch (type) {
            case "payment":
                title.setText("缴纳保证金");
                ok.setVisibility(View.GONE);
                ok_jiao.setVisibility(View.VISIBLE);
                pay_linear.setVisibility(View.VISIBLE);
                ed_money.setHint("请输入缴纳金额");
                break;
            case "extract_bu":
                title.setText("提取保证金");
                ok.setVisibility(View.VISIBLE);
                ok_jiao.setVisibility(View.GONE);
                pay_linear.setVisibility(View.GONE);
                ed_money.setHint("请输入提取金额");
                break;
        }
    }

    //随机数
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    private void initData() {//获取钱包余额
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/wallet/getWallet", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (null != request) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);
        }
    }

    //获取会员信息
    private void initData_new() {
        // Loads member info under code 5; its response decides between the wallet password dialog
        // and the open-wallet prompt. Both the wallet deposit and a confirmed withdrawal start
        // here.
        request = NoHttp.createStringRequest("https://api.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // Unlike the recharge, prePay and extract requests, this one and the password check
            // also send the osType header with "2".
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    //校验钱包支付密码
    private void init_pay_balance_check(String content) {
        // Sends the typed wallet password for checking under code 6. A "true" result goes on to
        // the wallet recharge or to the extract request, depending on type.
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/member/balance/payPassword/check", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("balancePayPassword", content);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }

    //支付宝订单号
    private void init_pay_alipay(String result) {//充值
        // Second Alipay step: prePay under code 9 with type and flag both "3", sending the
        // recharge result as mainId. The server's result string is what PayTask receives.
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", result);
            // The amount is read from ed_money again, not carried over from the recharge request,
            // so an edit between the two requests changes what prePay receives.
            request.add("payAmount", ed_money.getText().toString().trim());
            request.add("type", "3");
            request.add("flag", "3");
            CallServer.getRequestInstance().add(this, 9, request, httpListener, true, false);
            // Opened after the request is queued; response case 9 or onFailed dismisses it.
            dialog = ProgressDialog.show(this, null, "处理中...");
        }
    }

    //微信订单号
    private void init_pay_wx(String result) {//充值
        // Second WeChat step: prePay under code 3 with type "1" and mainId from the recharge
        // response; the response carries the WeChat payment parameters.
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", result);
            request.add("payAmount", ed_money.getText().toString().trim());
            request.add("type", "1");
            request.add("flag", "3");
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
            dialog = ProgressDialog.show(this, null, "处理中...");
        }
    }

    //支付订单
    private void init_pay(String result) {//充值
        // Last step of the wallet path: prePay under code 2 with type "2". A "0" code ends the
        // flow with 支付成功 and finish. Unlike the other two prePay calls, it opens no
        // ProgressDialog.
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", result);
            request.add("payAmount", ed_money.getText().toString().trim());
            request.add("type", "2");
            request.add("flag", "3");
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }


    //支付宝
    private void init_alipay() {//充值
        // First Alipay step: recharge with type 3 under code 8. Response case 8 passes its result
        // to init_pay_alipay only while flag is still 3.
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/depositCash/recharge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // Here type is sent as an int, while the prePay requests send type as a String.
            request.add("type", 3);
            request.add("money", ed_money.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 8, request, httpListener, true, false);
        }
    }

    /**
     * First WeChat step: recharge with type 2 under code 1. Response case 1 forwards the result to
     * init_pay_wx only while flag is still 2.
     */
    private void init_ok_jiao() {//充值
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/depositCash/recharge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("type", 2);
            request.add("money", ed_money.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * First wallet step, reached only after a correct password in payment mode: recharge with type
     * 1 under code 4. Response case 4 forwards the result to init_pay while flag is 1.
     */
    private void init_ok_jiao_balabce() {//充值
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/depositCash/recharge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("type", 1);
            request.add("money", ed_money.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            // Response case 4 closes this on both success and failure, before init_pay starts.
            dialog = ProgressDialog.show(this, null, "处理中...");
        }
    }

    /**
     * Withdrawal under code 0. It is reached only after the amount check, the confirm dialog, the
     * wallet-open check and a correct password; a "0" code shows 提取成功 and closes the screen.
     */
    private void init_ok() {//提取保证金
        loadingDialog = LoadingUtil.createLoadingDialog(this);
        loadingDialog.show();
        request = NoHttp.createStringRequest("https://api.example/br/depositCash/extract", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("courierId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("money", ed_money.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void init_if_balance_dialog() {
        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
        wjy_state_dialogtwo.setTitle("说明");
        wjy_state_dialogtwo.setContext("您还未设置悦购钱包密码;");
        wjy_state_dialogtwo.setContext2("是否去设置?");
        wjy_state_dialogtwo.setCancelable(true);
        wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogtwo.dismiss();
            }
        });
        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogtwo.dismiss();
                Intent intent = new Intent(depositPayActivity.this, balance_SetPasswordOneActivity.class);
                intent.putExtra("type_text", "set");
                startActivity(intent);
            }
        });
        wjy_state_dialogtwo.show();
    }

    private void showMnDialog() {
        // Shown by response case 5 when the wallet is not reported as opened. 确定 opens
        // add_user_Activity with face_if "no". The pending payment or withdrawal is dropped either
        // way, so the user must press the button again later.
        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
        wjy_state_dialogtwo.setTitle("提示");
        wjy_state_dialogtwo.setContext("尚未开通悦购钱包");
        wjy_state_dialogtwo.setContext2("是否前往开通？");
        wjy_state_dialogtwo.setCancelable(true);
        wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogtwo.dismiss();

            }
        });
        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjy_state_dialogtwo.dismiss();
                Intent intent = new Intent(depositPayActivity.this, add_user_Activity.class);
                intent.putExtra("face_if", "no");
                startActivity(intent);
            }
        });
        wjy_state_dialogtwo.show();
    }

    private void init_payBalance_dialog() {
        // Wallet password entry, shown by response case 5 in both modes. The label follows type,
        // and the amount shown is the field's current text.
        final pay_balance_dialog pay_balance_dialog = new pay_balance_dialog(this).builder("0.85");
        pay_balance_dialog.setCancelable(false);
        pay_balance_dialog.setTitle("请输入悦购钱包密码");
        pay_balance_dialog.setContextText("payment".equals(type) ? "缴纳保证金" : "提取保证金");
        pay_balance_dialog.setMoney(ed_money.getText().toString().trim());
        pay_balance_dialog.show();
        // The listener is attached after show(). inputComplete closes the dialog and sends the
        // typed password to init_pay_balance_check, which starts another request cycle.
        pay_balance_dialog.setFinishListenerNew(new pay_balance_dialog.ListItemClickListener() {
            @Override
            public void inputComplete(String name) {
                pay_balance_dialog.dismiss();
                init_pay_balance_check(name);
            }
        });
    }

    private void init_pay_flase() {
        // Shown when the password check returns anything other than "true"; 忘记密码 is passed as the
        // cancel button and 重试 as the only other item.
        alertView = new AlertView("提示", "密码输入错误", "忘记密码", new String[]{"重试"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is handled as 忘记密码 and opens balance_SetPasswordOneActivity with
                // type_text "get". Every other position reopens the password dialog for another
                // try, without another wallet-open check.
                if (-1 == position) {
                    alertView.dismiss();
                    Intent intent = new Intent(depositPayActivity.this, balance_SetPasswordOneActivity.class);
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

    @OnClick({R.id.ok_jiao, R.id.wjyue_relative, R.id.wx_relative, R.id.ok, R.id.alipay_relative,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok_jiao://缴纳
                // The amount must not be blank before any request. flag then picks the path: 1
                // checks member info first, while 2 and 3 go straight to the WeChat or Alipay
                // recharge.
                if (DataUtil.isEmpty(ed_money.getText().toString().trim())) {
                    MyToast.show("请输入金额");
                    return;
                }
                switch (flag) {
                    case 1:
                        initData_new();
                        break;
                    case 2:
                        init_ok_jiao();
                        break;
                    case 3:
                        init_alipay();
                        break;
                }
                break;
            case R.id.ok:
                // Withdrawal checks run in order: blank, not a number, larger than the deposit.
                // Only then does the confirm dialog open.
                if (DataUtil.isEmpty(ed_money.getText().toString().trim())) {
                    MyToast.show("请输入金额");
                    return;
                }
                // DataUtil.isEmpty above is what keeps a blank field from reaching the BigDecimal
                // constructor; text that is not a number gets the same message.
                BigDecimal b1;
                try {
                    b1 = new BigDecimal(ed_money.getText().toString().trim());
                } catch (NumberFormatException e) {
                    MyToast.show("请输入金额");
                    return;
                }
                // depositMn comes from the intent and is parsed here with no guard, so a
                // non-numeric extra fails at this point.
                BigDecimal b2 = new BigDecimal(depositMn);
                // compareTo returns 1 only when the input is larger and ignores scale. Deposit
                // "100" with input "150" gives 1 and 保证金不足. Input "100.00" gives 0 and passes, so
                // the full deposit can be withdrawn.
                if (b1.compareTo(b2) == 1) {
                    MyToast.show("保证金不足");
                    return;
                }
                init_bzj();
                break;
            case R.id.wjyue_relative:
                // Each method row sets flag, puts cc2 on the chosen row and cc1 on the other two.
                // The change also affects recharge responses still pending, since they read flag
                // when they arrive.
                flag = 1;
                wjyue_image.setImageResource(R.drawable.cc2);
                wx_image.setImageResource(R.drawable.cc1);
                alipay_image.setImageResource(R.drawable.cc1);
                break;
            case R.id.wx_relative:
                flag = 2;
                wjyue_image.setImageResource(R.drawable.cc1);
                wx_image.setImageResource(R.drawable.cc2);
                alipay_image.setImageResource(R.drawable.cc1);
                break;
            case R.id.alipay_relative:
                alipay_image.setImageResource(R.drawable.cc2);
                wjyue_image.setImageResource(R.drawable.cc1);
                wx_image.setImageResource(R.drawable.cc1);
                flag = 3;
                break;
        }
    }

    private void init_bzj() {
        // Confirmation before a withdrawal. Only 确认 continues, and it does so through
        // initData_new, so the wallet-open and password checks apply to withdrawals too.
        final wjy_state_dialog ok = new wjy_state_dialog(depositPayActivity.this).builder("0.85");
        ok.setTitle("提示");


        ok.setContext("保证金将提取至余额中；");
        ok.setContext2("确认提取保证金？");

        ok.setCancelable(true);
        ok.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok.dismiss();
            }
        });
        ok.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData_new();
                ok.dismiss();
            }
        });
        ok.show();
    }

    /**
     * One listener for every request; what selects the step: 0 extract, 1 WeChat recharge, 2
     * wallet prePay, 3 WeChat prePay, 4 wallet recharge, 5 member info, 6 password check, 8 Alipay
     * recharge, 9 Alipay prePay. Each case treats code "0" as success and otherwise toasts the
     * server's message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Dismisses only the loading dialog stored last; ProgressDialog handling is left to
            // cases 3, 4 and 9.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Only a 200 response to a non-HEAD request is parsed. Any other status leaves the
            // flow where it stopped, so the user gets no toast.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                // Every case reads this only after checking for null. A missing "code" or
                // "message" key throws JSONException, which each case catches and only prints.
                JSONObject jsonObject = null;
                try {
                    String stringJson = response.get();
                    jsonObject = new JSONObject(stringJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0://提取
                        try {
                            // If the body was not valid JSON, jsonObject stays null and no
                            // message is shown.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                MyToast.show("提取成功");
                                // finish here returns to the calling screen; nothing is passed
                                // back to it.
                                finish();
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://缴纳
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // flag is read when the response arrives, not when the request was
                                // sent. Switching rows while this recharge is pending stops the
                                // chain with no message.
                                if (flag == 2) {
                                    init_pay_wx(jsonObject.getString("result"));
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2://init_pay
                        try {
                            // Success of the wallet prePay ends the wallet deposit; no SDK step
                            // follows.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                MyToast.show("支付成功");
                                finish();
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3://微信支付
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // Dismissed before parsing, so the progress dialog closes even if
                                // the bean turns out null.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // result is itself a JSON string parsed into wx_pay_bean; a null
                                // bean stops the flow without any message.
                                wx_pay_bean person = GsonControl.getPerson(jsonObject.getString("result"), wx_pay_bean.class);
                                if (person != null) {
                                    //微信支付：
                                    orderNo = "";
                                    payAmount = "";
                                    remark = "";
                                    alipayResult = "";
                                    timeStamp = person.getTimestamp();
                                    nonceStr = person.getNoncestr();
                                    package_ = person.getPackage_();
                                    signType = "";
                                    parterId = person.getPartnerid();
                                    prepayId = person.getPrepayid();
                                    paySign = person.getSign();
                                    // Only installation is checked. When WeChat is missing the
                                    // user sees 微信未安装, the recharge already made stays as it is,
                                    // and no payment starts.
                                    if (!isWXAppInstalledAndSupported()) {
                                        MyToast.show("微信未安装");
                                    } else {
                                        // The empty orderNo, payAmount, remark and signType go in
                                        // alongside the response's timestamp, nonce, package,
                                        // partner id, prepay id and sign.
                                        new WxPay(api, depositPayActivity.this, orderNo, payAmount, remark, timeStamp, nonceStr, paySign, package_, signType, parterId, prepayId).startPay();
                                    }
                                }
                            } else {
                                if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                                // On failure the progress dialog is closed even when the body was
                                // not JSON, so the screen is never left blocked by it.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4://缴纳(余额支付)
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Same late check as case 1: the wallet prePay follows only if the
                                // wallet row is still selected.
                                if (flag == 1) {
                                    init_pay(jsonObject.getString("result"));
                                }
                            } else {
                                if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            // A missing or unparsable result leaves person null, and then neither
                            // dialog appears.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                lianlian_ifuser_bean person = GsonControl.getPerson(jsonObject.getString("result"), lianlian_ifuser_bean.class);
                                if (person != null) {
                                    // Only the string "1" counts as an opened wallet. Any other
                                    // value, including null, shows the open-wallet prompt instead
                                    // of the password dialog.
                                    if ("1".equals(person.getAlreadyOpenWalletFlag())) {//是否已开通钱包：1-已开通。
                                        init_payBalance_dialog();
                                    } else {
                                        showMnDialog();
                                    }
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 输入密码校验");
                                // Only the exact string "true" passes. type then chooses between
                                // the wallet recharge (payment) and the extract request
                                // (extract_bu).
                                if ("true".equals(jsonObject.getString("result"))) {
                                    switch (type) {
                                        case "payment"://缴纳
                                            init_ok_jiao_balabce();
                                            break;
                                        case "extract_bu"://提取
                                            init_ok();
                                            break;
                                    }
                                } else {
                                    // Any other result, for example "false", opens the retry or
                                    // forgot-password alert and sends nothing further.
                                    init_pay_flase();
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                melingqian_bean person = GsonControl.getPerson(jsonObject.getString("result"), melingqian_bean.class);
                                if (person != null) {
                                    String totalAmount = person.getTotalAmount();
                                    balance = Integer.parseInt(totalAmount);
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8://支付宝订单
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // Same late flag check: the Alipay prePay runs only if the Alipay
                                // row is still selected.
                                if (flag == 3) {
                                    init_pay_alipay(jsonObject.getString("result"));
                                }
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 9://支付宝支付
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Final so the worker thread can read the order string after
                                // onSucceed returns.
                                final String resulturl = jsonObject.getString("result");
                                // payV2 blocks until Alipay returns, so it must run off the main
                                // thread. Its result map goes to mHandler with what 1 so the
                                // outcome is handled back on the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(depositPayActivity.this);
                                        Map<String, String> result = alipay.payV2(resulturl, true);
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (jsonObject != null) {
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are logged and the dialogs created for the request are closed.
            Log.e(TAG, "onFailed: " + exception);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // dialog may still refer to a ProgressDialog from an earlier request; dismissing it
            // covers whichever one is stored.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    private boolean isWXAppInstalledAndSupported() {
        // Returns api.isWXAppInstalled() alone; no separate API-support check is made.
        boolean sIsWXAppInstalledAndSupported = api.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }

    /**
     * Built during field initialisation on the thread creating the activity, so its Looper is the
     * main one. It takes Alipay results from the worker thread, and msg.what 1 is the only value
     * handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success closes the screen. Any other status only shows a toast and keeps the
                    // screen open for another try.
                    MyToast.show_long("支付成功");
                    finish();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    MyToast.show_long("支付失败");
                }
            }
        }
    };
}
