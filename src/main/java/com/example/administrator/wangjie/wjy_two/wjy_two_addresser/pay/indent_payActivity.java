/*
 * Takes payment for an order or fee: it reads the amount and payment kind from the launching
 * Intent, lets the user pick balance, WeChat or Alipay, and asks the server for a prepay. Every
 * network call goes through one shared listener that branches on a request code. Balance payment
 * chains three calls (is a password set, check the password, then prepay). WeChat passes the
 * returned sign data to WxPay, and Alipay runs PayTask on a worker thread and posts its result to
 * mHandler. Each success path, including a received pay_ok_event, ends in the same three-way
 * choice on pay_type_intent: the "addsite" notify dialog, result code 100 for "placeAnOrder", or
 * finish with a toast.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.yaoqianshu_share_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.eventbus.pay_ok_event;
import com.example.administrator.wangjie.pay.common.PayResult;
import com.example.administrator.wangjie.pay.dialog.pay_balance_dialog;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_SetPasswordOneActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentdetails_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.noteOrShare_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wx_pay_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.PayForAnother_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.noteOrShare_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wxpay.WxPay;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class indent_payActivity extends BaseWjActivity {
    /**
     * WeChat API handle, created and registered in initViewBase; the install check reads it, and
     * WxPay uses it to launch WeChat payment.
     */
    private IWXAPI api;
    @BindView(R.id.wjy_bar_title)
    TextView title;
    /**
     * The "id" extra; every prepay request and the pay-for-another request send it as mainId.
     */
    private String id;
    /**
     * The "money" extra as a raw string; it is shown in moneytext and sent unchanged as payAmount
     * in each prepay request.
     */
    private String money;
    /**
     * The "type_intent" extra; it picks the title and decides whether order details and
     * pay-for-another share data are fetched, and every prepay request sends it as flag.
     */
    private String type_intent;
    /**
     * The "orderId" extra; the detail, share and pay-for-another requests send it.
     */
    private String orderId;
    /**
     * The "pay_type_intent" extra; "addsite" and "placeAnOrder" change what happens after a
     * successful payment and on back navigation.
     */
    private String pay_type_intent;
    //下面字段是微信支付
    private String orderNo;
    private String payAmount;
    private String remark;
    private String alipayResult;
    private String timeStamp;
    private String nonceStr;
    private String paySign;
    private String package_;
    private String signType;
    private String parterId;
    private String prepayId;
    /**
     * Holds only the most recent request; each request method overwrites it before queueing, so
     * earlier requests are not reachable through this field.
     */
    private Request<String> request;
    /**
     * Selected payment method: 1 balance (the default before any tap), 2 WeChat, 3 Alipay. The
     * three method rows set it and the ok button reads it.
     */
    private int flag = 1;
    @BindView(R.id.money)
    TextView moneytext;
    @BindView(R.id.wx_image)
    ImageView wx_image;
    @BindView(R.id.wjyue_image)
    ImageView wjyue_image;
    @BindView(R.id.alipay_image)
    ImageView alipay_image;
    @BindView(R.id.wx_relative)
    RelativeLayout wx_relative;
    @BindView(R.id.wjyue_relative)
    RelativeLayout wjyue_relative;
    /**
     * Progress dialog opened by the three prepay methods; the shared listener dismisses it on a
     * non-200 status, on failure, and in the prepay branches.
     */
    private ProgressDialog dialog;
    @BindView(R.id.PayForAnother_button)
    Button PayForAnother_button;
    /**
     * Set to type_intent when the user confirms pay-for-another sharing; while non-empty, onResume
     * shows the follow-up notice. Nothing here clears it, so the notice appears again on each
     * later resume.
     */
    private String WJY_another;
    /**
     * ActivityControl singleton; closeAll is called on it before this screen opens the order tab
     * screen, so that screen is not left on top of a back stack.
     */
    private ActivityControl instance;
    /**
     * name, desc, url and image_share are filled from the pay-for-another share response (request
     * code 5) and are used as the WeChat web-share title, description, link and thumbnail source.
     */
    private String name;
    private String desc;
    private String url;
    private String image_share;
    private AlertView alertView;
    /**
     * Order share and SMS data from the request code 10 response; it stays null until that
     * response arrives, and the WeChat notify button then shows a network-failure toast instead of
     * sharing.
     */
    private noteOrShare_bean bean10;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    /**
     * Request code for the SMS permission request, matched again in onRequestPermissionsResult.
     */
    private static final int SEND_SMS = 100;
    private static final String TAG = "6161";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_pay;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Registered first so that pay_ok_event reaches jingwei_str_Event for as long as the
        // screen lives; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, null);
        // Registers the app id with WeChat before any share or payment call made through api.
        api.registerApp("YOUR_WX_APP_ID");
        instance = ActivityControl.getInstance();
        init_view();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the toolbar back button's navigation, and super is skipped for this
        // key so the screen closes only through the finish calls below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            // After an "addsite" order, back clears the tracked activities and opens the order tab
            // with type_indent "1" instead of returning to the previous screen.
            if ("addsite".equals(pay_type_intent)) {
                instance.closeAll();
                Intent intent = new Intent(this, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "1");
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reads the extras, sets the title, and starts the requests this payment kind needs, so share
     * data is already loaded when the user taps pay-for-another.
     */
    private void init_view() {
        wjy_fj_tab.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        money = intent.getStringExtra("money");
        type_intent = intent.getStringExtra("type_intent");
        // Guards the switch, since a switch on a null String throws NullPointerException. Codes
        // with no case, such as "3" or "10", keep the layout's default title.
        if (!DataUtil.isEmpty(type_intent)) {
            switch (type_intent) {
                case "1":
                    title.setText("订单支付");
                    break;
                case "2":
                    title.setText("补差价支付");
                    break;
                case "4":
                    title.setText("打赏支付");
                    break;
                case "5":
                    title.setText("喊价劵支付");
                    break;
                case "6":
                    title.setText("订单加价支付");
                    break;
                case "7":
                    title.setText("支付税额");
                    break;
                case "8":
                    title.setText("订单支付");
                    break;
                case "9":
                    title.setText("车贴制作费");
                    break;
                case "11":
                    title.setText("订单支付");
                    break;
                case "12":
                    title.setText("订单支付");
                    break;
                case "13":
                    title.setText("喊价派单支付");
                    break;
            }
        }
        orderId = intent.getStringExtra("orderId");
        pay_type_intent = intent.getStringExtra("pay_type_intent");
        // The balance password dialog later reads the amount back from this view, so it shows
        // exactly the money extra.
        moneytext.setText(money);
        // Order details (request code 2) are fetched for types "1" (except "addsite"), "8", "12"
        // and "2"; the response branch only reports a server message on error.
        if ("1".equals(type_intent)) {
            if(!"addsite".equals(pay_type_intent)){
                Log.i(TAG, "init_view: id是多少" + orderId);
                initdata();
            }

        }
        if ("8".equals(type_intent)) {
            initdata();
        }
        if ("12".equals(type_intent)) {
            initdata();
        }
        if ("2".equals(type_intent)) {
            initdata();
        }
        // Only types "1", "2", "6", "8" and "12" show the pay-for-another button, and for those
        // the share info (request code 5) is requested at once.
        if ("1".equals(type_intent)) {
            PayForAnother_button.setVisibility(View.VISIBLE);
            init_payForAnother();
        } else if ("2".equals(type_intent)) {
            PayForAnother_button.setVisibility(View.VISIBLE);
            init_payForAnother();
        } else if ("6".equals(type_intent)) {
            PayForAnother_button.setVisibility(View.VISIBLE);
            init_payForAnother();
        } else if ("8".equals(type_intent)) {
            PayForAnother_button.setVisibility(View.VISIBLE);
            init_payForAnother();
        } else if ("12".equals(type_intent)) {
            PayForAnother_button.setVisibility(View.VISIBLE);
            init_payForAnother();
        } else {
            PayForAnother_button.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewBase, so the destroyed screen receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Non-empty only after the user confirmed a pay-for-another share, so returning from
        // WeChat brings up the notice.
        if(!DataUtil.isEmpty(WJY_another)){
            init_WJY_another();
        }


    }

    private void init_WJY_another() {
        // Non-cancelable notice; the negative button has an empty label and a listener that does
        // nothing, so confirming is the only way out.
        final wjy_state_dialog noticeDialog = new wjy_state_dialog(this).builder("0.85");
        noticeDialog.setTitle("提示");
        noticeDialog.setContext("成功发送代付链接后请实时关注订单变化");
        noticeDialog.setCancelable(false);
        noticeDialog.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        noticeDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                // WJY_another is a copy of type_intent and is checked non-empty before this dialog
                // opens, so this switch does not get null; the codes match the ones that show the
                // button.
                switch (type_intent) {
                    case "1":
                        // Unlike the back path, this opens the order tab without a type_indent
                        // extra.
                        if ("addsite".equals(pay_type_intent)) {
                            instance.closeAll();
                            Intent intent = new Intent(indent_payActivity.this, addresser_tab_indentActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                        break;
                    case "2":
                        finish();
                        break;
                    case "6":
                        finish();
                        break;
                    case "8":
                        finish();
                        break;
                    case "12":
                        finish();
                        break;
                }

            }
        });
        noticeDialog.show();
    }


    /**
     * Delivered on the main thread so the dialog, setResult and finish calls are allowed; events
     * whose getPay_ok_if is not "ok" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(pay_ok_event jingwei_str_event) {
        if ("ok".equals(jingwei_str_event.getPay_ok_if())) {
            if ("addsite".equals(pay_type_intent)) {
                init_noteOrShare();
            }  else  if("placeAnOrder".equals(pay_type_intent)){
                Intent intent = new Intent();
                intent.putExtra("data", "ok");
                setResult(100, intent);
                finish();
            } else {
                finish();
                MyToast.show("支付成功");

            }
        }
    }

    @OnClick({R.id.back, R.id.wx_relative, R.id.wjyue_relative, R.id.alipay_relative, R.id.ok, R.id.PayForAnother_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if ("addsite".equals(pay_type_intent)) {
                    instance.closeAll();
                    Intent intent = new Intent(this, addresser_tab_indentActivity.class);
                    intent.putExtra("type_indent", "1");
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.wx_relative:
                // Each row marks itself with cc2 and the other two with cc1, so exactly one image
                // looks selected and flag matches it.
                flag = 2;
                wjyue_image.setImageResource(R.drawable.cc1);
                wx_image.setImageResource(R.drawable.cc2);
                alipay_image.setImageResource(R.drawable.cc1);
                break;
            case R.id.wjyue_relative:
                flag = 1;
                wjyue_image.setImageResource(R.drawable.cc2);
                wx_image.setImageResource(R.drawable.cc1);
                alipay_image.setImageResource(R.drawable.cc1);
                break;
            case R.id.alipay_relative:
                alipay_image.setImageResource(R.drawable.cc2);
                wjyue_image.setImageResource(R.drawable.cc1);
                wx_image.setImageResource(R.drawable.cc1);
                flag = 3;
                break;
            case R.id.ok:
                // A tap that isFastDoubleClick flags is dropped, so a quick repeat tap does not
                // queue a second prepay.
                if (button_again.isFastDoubleClick()) {
                    Log.i(TAG, "onClick: 点击11111");
                    return;
                }

                // Balance starts its chain with the password-exists check (code 3), WeChat asks
                // for prepay data (code 1), and Alipay asks for an order string (code 6).
                if (flag == 1) {
                    init_pay_if();
                }
                if (flag == 2) {
                    init_pay_wx();
                }
                if (flag == 3) {
                    init_alipay();
                }
                break;
            case R.id.PayForAnother_button:
                // Shown before its positive listener is set; the listener is attached right after
                // show.
                final PayForAnother_dialog builder = new PayForAnother_dialog(this).builder();
                builder.setCancelable(true);
                builder.setCanceledOnTouchOutside(true);
                builder.show();
                builder.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //要分享图片
                        Glide.with(indent_payActivity.this)
                                .load(image_share)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // Scales the loaded share image down to a 50 by 50
                                        // thumbnail for the WeChat web share.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 50, 50, true);
                                        WxShareUtils.shareWeb(
                                                indent_payActivity.this,
                                                "YOUR_WX_APP_ID",
                                                url,
                                                name,
                                                desc,
                                                thumbBmp);
                                    }
                                });
                        // Set as soon as the user taps, without waiting for the image load or the
                        // share to finish, so the next onResume shows the notice.
                        WJY_another = type_intent;

                        builder.dismiss();
                    }
                });
                break;

        }
    }

    private void init_payBalance_dialog() {
        // Non-cancelable password dialog showing the amount from moneytext; the entered text goes
        // only to the server check.
        final pay_balance_dialog pay_balance_dialogs = new pay_balance_dialog(this).builder("0.85");
        pay_balance_dialogs.setCancelable(false);
        pay_balance_dialogs.setTitle("请输入余额支付密码");
        pay_balance_dialogs.setContextText("余额支付");
        pay_balance_dialogs.setMoney(moneytext.getText().toString());
        pay_balance_dialogs.show();
        // When input is complete the dialog closes and the password is sent for checking (request
        // code 4); a "true" result then starts the balance prepay.
        pay_balance_dialogs.setFinishListenerNew(new pay_balance_dialog.ListItemClickListener() {
            @Override
            public void inputComplete(String text) {
                pay_balance_dialogs.dismiss();
                init_pay_balance_check(text);
            }
        });
    }

    private void init_pay_flase() {
        // Position -1 opens balance_SetPasswordOneActivity with type_text "get"; any other
        // position, such as the single 重试 entry, reopens the password dialog so the user can try
        // again.
        alertView = new AlertView("提示", "密码输入错误", "忘记密码", new String[]{"重试"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(-1 == position){
                    alertView.dismiss();
                    Intent intent = new Intent(indent_payActivity.this, balance_SetPasswordOneActivity.class);
                    intent.putExtra("type_text", "get");
                    startActivity(intent);
                }else{
                    alertView.dismiss();
                    init_payBalance_dialog();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    /**
     * Returns a decimal number from 0 to 999999 with no zero padding; for example a draw of 42
     * gives "42".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Requests the order's WeChat share and SMS data; the code 10 branch stores it in bean10 for
     * the notify dialog and SMS sending.
     */
    private void initData_noteOrShare(String orderId) {
        request = NoHttp.createStringRequest("https://api.example/br/config/getOrderShareInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The token and login id are read from shared preferences and turned into text by the
            // "" prefix; osType "2" is sent as a header here and in the other config and balance
            // requests, but not in getDetail or the prepays.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            CallServer.getRequestInstance().add(this, 10, request, httpListener, true, false);
        }
    }

    //余额支付 密码校验
    private void init_pay_balance_check(String text) {
        // Sends the typed balance password for checking; the code 4 branch goes on to init_pay or
        // init_pay_flase depending on the result.
        request = NoHttp.createStringRequest("https://api.example/br/member/balance/payPassword/check", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("balancePayPassword", text);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
        }
    }

    //余额支付 判断是否设置支付密码
    private void init_pay_if() {
        // Asks whether a balance payment password exists; the code 3 branch opens the password
        // dialog or the set-password prompt.
        request = NoHttp.createStringRequest("https://api.example/br/member/balance/payPassword/whether", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }

    private void initdata() {
        // Order detail request under code 2.
        request = NoHttp.createStringRequest("https://api.example/br/order/sender/getDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("orderId", orderId);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Balance prepay (type "2"), reached only from the code 4 branch once the server confirms the
     * password.
     */
    private void init_pay() {
        request = NoHttp.createStringRequest("https://api.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", id);
            request.add("payAmount", money);
            request.add("type", "2");//支付方式 1- 微信  2- 余额 3- 支付宝
            request.add("flag", type_intent);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
            // The progress dialog opens after the request is queued; the shared listener closes it
            // when the response or failure arrives.
            dialog = ProgressDialog.show(indent_payActivity.this, null, "处理中...");
        }
    }

    private void init_pay_wx() {
        // Same prepay endpoint with type "1"; the code 1 branch turns the response into a WxPay
        // call.
        request = NoHttp.createStringRequest("https://api.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", id);
            request.add("payAmount", money);
            request.add("type", "1");//支付方式 1- 微信  2- 余额 3- 支付宝
            request.add("flag", type_intent);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            dialog = ProgressDialog.show(indent_payActivity.this, null, "处理中...");
        }
    }

    private void init_alipay() {
        // Same prepay endpoint with type "3"; the code 6 branch gets back an Alipay order string.
        request = NoHttp.createStringRequest("https://api.example/br/pay/prePay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("memberId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("mainId", id);
            request.add("payAmount", money);
            request.add("type", "3");//支付方式 1- 微信  2- 余额 3- 支付宝
            request.add("flag", type_intent);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
            dialog = ProgressDialog.show(indent_payActivity.this, null, "处理中...");
        }
    }

    private void init_payForAnother() {//获取分享的链接
        // Fetches title, description, image and link for sharing a pay-for-another request; the
        // code 5 branch stores them.
        request = NoHttp.createStringRequest("https://api.example/br/pay/getForAnotherShareInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            request.add("mainId", id);
            request.add("flag", type_intent);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
        }
    }

    /**
     * Shared response handler for every request on this screen. The request code "what" picks the
     * branch: 0 is the balance prepay, 1 the WeChat prepay, 2 the order detail, 3 the check for
     * whether a balance password is set, 4 the password check, 5 the pay-for-another share info, 6
     * the Alipay prepay and 10 the order share and SMS data. Only HTTP 200 responses to non-HEAD
     * requests are handled; another status, like a failure, closes the progress dialog. A body
     * that fails to parse leaves object null, and no branch shows a message.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            JSONObject object = null;
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 is parsed; other codes just close the progress dialog at the end of
            // this method.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        String content = response.get();
                        // On a parse failure object stays null, and each branch then skips both
                        // its success and its message path.
                        object = new JSONObject(content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Code "0" means success. A missing "code" or "message" key throws
                                // JSONException, which the catch below only logs, so the progress
                                // dialog may stay open.
                                if (object != null && object.getString("code").equals("0")) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    if ("addsite".equals(pay_type_intent)) {
                                        init_noteOrShare();
                                    }  else  if("placeAnOrder".equals(pay_type_intent)){
                                        Intent intent = new Intent();
                                        intent.putExtra("data", "ok");
                                        setResult(100, intent);
                                        finish();
                                    } else {
                                        finish();
                                        MyToast.show("支付成功");
                                    }

                                } else {
                                    // Shows the server's message and closes the progress dialog;
                                    // the return has the same effect as the break.
                                    if (object != null) {
                                        MyToast.show(object.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // The result object carries WeChat sign data; only timestamp,
                                    // nonce, package, partner id, prepay id and sign come from it.
                                    wx_pay_bean bean = GsonControl.getPerson(object.getString("result"), wx_pay_bean.class);
                                    if (bean != null) {
                                        // Order number, amount, remark, Alipay result and sign
                                        // type are passed to WxPay as empty strings; only the sign
                                        // data above fills the WeChat request.
                                        orderNo = "";//支付的订单编号
                                        payAmount = "";        //支付金额
                                        remark = "";        //支付说明
                                        alipayResult = "";
                                        timeStamp = bean.getTimestamp();
                                        nonceStr = bean.getNoncestr();
                                        package_ = bean.getPackage_();
                                        signType = "";
                                        parterId = bean.getPartnerid();
                                        prepayId = bean.getPrepayid();
                                        paySign = bean.getSign();
                                        // Payment starts only if WeChat is installed; otherwise a
                                        // toast says so and nothing is sent.
                                        if (isWXAppInstalledAndSupported()) {
                                            WxPay wxPay = new WxPay(api, indent_payActivity.this, orderNo, payAmount, remark, timeStamp, nonceStr, paySign, package_, signType, parterId, prepayId);
                                            wxPay.startPay();
                                        } else {
                                            MyToast.show("微信未安装");
                                        }

                                    }
                                } else {
                                    if (object != null) {
                                        MyToast.show(object.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    indentdetails_bean bean = GsonControl.getPerson(object.getString("result"), indentdetails_bean.class);
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 是否设置余额密码");
                                    // The server reports "true" as a string when a password
                                    // exists; any other value leads to the prompt to create one.
                                    if ("true".equals(object.getString("result"))) {
                                        init_payBalance_dialog();
                                    } else {
                                        init_if_balance_dialog();
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 输入密码校验");
                                    // "true" means the password matched and the balance prepay is
                                    // sent; anything else opens the wrong-password alert.
                                    if ("true".equals(object.getString("result"))) {
                                        init_pay();
                                    } else {
                                        init_pay_flase();
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // If the result does not parse, the earlier share fields stay
                                    // as they were, null when nothing has loaded yet.
                                    yaoqianshu_share_bean bean = GsonControl.getPerson(object.getString("result"), yaoqianshu_share_bean.class);
                                    if (bean != null) {
                                        name = bean.getName();
                                        desc = bean.getDesc();
                                        image_share = bean.getImage();
                                        url = bean.getUrl();
                                    }

                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // The result is the signed Alipay order string passed
                                    // unchanged to payV2.
                                    String resulturl = object.getString("result");
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(indent_payActivity.this);
                                            // payV2 blocks until the Alipay flow ends, so it runs
                                            // on this worker thread; its result map goes to
                                            // mHandler as message 1, since the UI may only be
                                            // touched on the main thread.
                                            Map<String, String> result = alipay.payV2(resulturl, true);
                                            Message msg = new Message();
                                            msg.what = 1;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };

                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    if (object != null) {
                                        MyToast.show(object.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 10://获取订单分享和短信的数据
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // Stored for the notify dialog's WeChat share and for
                                    // sendSMSS.
                                    bean10 = GsonControl.getPerson(object.getString("result"), noteOrShare_bean.class);
                                    Log.i(TAG, "onSucceed: 获取订单分享和短信的数据成功");
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else if (dialog != null) {
                // A non-200 response closes the progress dialog without showing a message.
                dialog.dismiss();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures for every request code only log and close the progress dialog, so
            // the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Created as a field on the main thread, so handleMessage runs there and may call finish,
     * setResult and show toasts for the Alipay result.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" counts as success here; other statuses, including a user cancel,
                    // show 支付失败.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if ("addsite".equals(pay_type_intent)) {
                            // An Alipay success ends in the same three-way choice as the balance
                            // branch and the pay_ok_event subscriber.
                            init_noteOrShare();
                        }   else  if("placeAnOrder".equals(pay_type_intent)){
                            Intent intent = new Intent();
                            intent.putExtra("data", "ok");
                            setResult(100, intent);
                            finish();
                        } else {
                            finish();
                            MyToast.show("支付成功");

                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        MyToast.show_long("支付失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void init_if_balance_dialog() {
        // Shown when no balance password exists; confirming opens balance_SetPasswordOneActivity
        // with type_text "set", and cancel only closes the prompt.
        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
        wjy_state_dialogtwo.setTitle("说明");
        wjy_state_dialogtwo.setContext("您还未设置余额支付密码;");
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
                Intent intent = new Intent(indent_payActivity.this, balance_SetPasswordOneActivity.class);
                intent.putExtra("type_text", "set");
                startActivity(intent);
            }
        });
        wjy_state_dialogtwo.show();
    }



    private void init_noteOrShare() {
        // Non-cancelable prompt after an "addsite" payment; cancel and the close icon both leave
        // the screen, while the WeChat button shares and leaves the dialog open.
        final noteOrShare_dialog noteOrShare_dialog = new noteOrShare_dialog(this).builder("0.85");
        noteOrShare_dialog.setCancelable(false);
        noteOrShare_dialog.setTitle("订单已生成！", 2);
        noteOrShare_dialog.setContext("是否微信通知收件人？让他在示例APP首页关注订单状态。");
        noteOrShare_dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the tracked activities and opens the order tab with type_indent "0",
                // where the back key uses "1".
                noteOrShare_dialog.dismiss();
                instance.closeAll();
                Intent intent = new Intent(indent_payActivity.this, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "0");
                startActivity(intent);
                finish();
            }
        });
        noteOrShare_dialog.setPositiveButton("微信通知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs bean10 with a non-empty share title; without it the user gets a
                // network-failure toast and can return and try again.
                if (bean10 != null && !DataUtil.isEmpty(bean10.getShareFriendTitle())) {
                    Glide.with(indent_payActivity.this)
                            .load(bean10.getShareImage())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The notify share uses a 150 by 150 thumbnail, larger than
                                    // the 50 by 50 one in pay-for-another.
                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true);
                                    WxShareUtils.shareWeb(
                                            indent_payActivity.this,
                                            "YOUR_WX_APP_ID",
                                            bean10.getShareUrl(),
                                            bean10.getShareFriendTitle(),
                                            bean10.getShareFriendContent(),
                                            thumbBmp);
                                }
                            });

                } else {
                    MyToast.show_long("网络连接失败，请返回后重试！");
                }
            }
        });
        // The close icon does the same as the cancel button.
        noteOrShare_dialog.setCloseImage(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteOrShare_dialog.dismiss();
                instance.closeAll();
                Intent intent = new Intent(indent_payActivity.this, addresser_tab_indentActivity.class);
                intent.putExtra("type_indent", "0");
                startActivity(intent);
                finish();
            }
        });
        noteOrShare_dialog.show();
    }

    /**
     * On M and later, sends at once if the checked permission is granted; otherwise it asks for
     * SEND_SMS under code SEND_SMS and lets onRequestPermissionsResult continue.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, SEND_SMS);
                return;
            } else {
                sendSMSS();
            }
        }
    }

    private void sendSMSS() {

        // Both the receiver number and the text from bean10 must be non-empty. The system
        // messaging screen opens with the number in the smsto URI and the text prefilled, and the
        // user sends it there.
        if (!DataUtil.isEmpty(bean10.getSmsContent()) && !DataUtil.isEmpty(bean10.getReceiverMobile())) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + bean10.getReceiverMobile()));
            //设置短信内容
            intent.putExtra("sms_body", bean10.getSmsContent());
            //跳转短信发送页面
            startActivity(intent);
        } else {
            Toast.makeText(this, "手机号或内容不能为空", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case SEND_SMS:
                // Continues to sendSMSS only when the first requested permission was granted;
                // otherwise it shows a short toast.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSS();
                } else {
                    Toast.makeText(this, "SEND_SMS Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    /**
     * Checks only whether WeChat is installed.
     */
    private boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled();
    }
}
