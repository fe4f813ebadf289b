/*
 * Runs a bank-card payment screen. On start it reads the amount, pay type, order id and shop id
 * from the launching intent, shows the amount, and requests the account's cards (request code 2),
 * taking the first card as the default. Tapping pay opens a password dialog, and the prepay
 * request (code 1) is sent only when a lianlian_pay_new_event arrives with the password and random
 * key. One HttpListener routes both replies by their what code and fills the shared card fields
 * (bank_id, cvv2, vali_date, payType), which the card-picker screen can replace through
 * onActivityResult. EventBus registration in initViewBase is paired with unregistering in
 * onDestroy.
 */
package com.example.administrator.wangjie.pay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.eventbus.lianlian_pay_new_event;
import com.example.administrator.wangjie.pay.bean.my_account_bean;
import com.example.administrator.wangjie.pay.bean.pay_if_bean;
import com.example.administrator.wangjie.pay.dialog.pay_lianlian_dialog;
import com.example.administrator.wangjie.pay.pay_dialog.lianlian_pay_new_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class pay_lianlian_newActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    /**
     * Request code for the card picker started from the relative view; onActivityResult reads the
     * chosen card only under this code.
     */
    private static final int BANK = 2;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.bank_text)
    TextView bank_text;

    @BindView(R.id.pay)
    Button pay;
    /**
     * Shared by every request-building method; each call replaces it with a new request before
     * queueing.
     */
    private Request<String> request;
    private String pay_type;
    private String orderIds;
    /**
     * Holds only the single orderIds extra, sent as a list under "orderIds" for the indent2 pay
     * type.
     */
    private List<String> orderIds_list = new ArrayList<String>();
    /**
     * Card id from the first listed card or from the picker; the pay button refuses to continue
     * while it is empty, and it is sent as the accountId form field.
     */
    private String bank_id;
    private String bank_money;
    /**
     * Shown only after the prepay request is queued; the listener dismisses it on a prepay
     * success, server error message, non-200 reply or transport failure.
     */
    private ProgressDialog dialog;
private String frms_ip_addr;
    private String shopId;//优惠买单的店铺id
private  String cvv2;
    private String vali_date;
    /**
     * A value of "3" makes the prepay request also carry cvv2 and vali_date.
     */
    private String payType;//1 储蓄卡 3 信用卡

    /**
     * Handles both requests, told apart by the what code passed to CallServer: 1 for prepay and 2
     * for the card list.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only a 200 reply to a non-HEAD request is parsed; any other reply only dismisses the
            // progress dialog when it belongs to prepay.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject object = null;

                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If the body was not JSON, object stays null and each else branch skips the
                // server message.
                switch (what) {
                    // Prepay reply: code "0" means result holds a pay_if_bean, and its ret_code
                    // decides the next screen.
                    case 1:
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                pay_if_bean person = GsonControl.getPerson(object.getString("result"), pay_if_bean.class);
                                if (dialog != null) dialog.dismiss();
                                if (person != null) {
                                    String ret_code = person.getRet_code();
                                    // "0000" opens the success screen with the order amount and
                                    // finishes this activity, so back does not return to the
                                    // payment form.
                                    if (ret_code.equals("0000")) {
                                        Intent intent = new Intent(pay_lianlian_newActivity.this, pay_ok_ui_Activity.class);
                                        intent.putExtra("price", person.getMoney_order());
                                        startActivity(intent);
                                        MyToast.show("支付成功");
                                        pay_lianlian_newActivity.this.finish();


                                    } else if (ret_code.equals("8888")) {
                                        pay_lianlian_dialog pay_lianlian_dialog = new pay_lianlian_dialog(pay_lianlian_newActivity.this, person).builder("0.85");
                                        pay_lianlian_dialog.setCancelable(true);
                                        pay_lianlian_dialog.show();
                                    }
                                }
                            }   else  {
                                if (object != null) MyToast.show(object.getString("message"));
                                if (dialog != null) dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Card-list reply: result is a JSON array, parsed through a TypeToken because
                    // the element type of a generic list is otherwise lost at runtime.
                    case 2:
                        try {

                            if (object != null && object.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<my_account_bean>>() {
                                }.getType();
                                List<my_account_bean> baseBeanList = gson.fromJson(object.optString("result"), type);

                                if (baseBeanList != null) {
                                    // An empty list leaves the card fields unchanged, so with no
                                    // card loaded the pay button shows its add-card toast.
                                    if (!baseBeanList.isEmpty()) {
                                        bank_id = baseBeanList.get(0).getId();
                                        bank_text.setText(baseBeanList.get(0).getBankName() + " " + baseBeanList.get(0).getCardNo());
                                        cvv2=baseBeanList.get(0).getCvv2();
                                        vali_date= baseBeanList.get(0).getVali_date();
                                        payType=baseBeanList.get(0).getType();
                                    }
                                }
                            }

                            else  {
                                 if (object != null) MyToast.show(object.getString("message"));
                                }
                            } catch(JSONException e){
                                e.printStackTrace();
                            }
                            break;
                    }
                } else if (what == 1 && dialog != null) {
                    dialog.dismiss();
                }
            }



        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e("6161", "onFailed: " + exception);
            if (what == 1 && dialog != null) dialog.dismiss();
        }
    };

    @Override
    protected void initViewBase(Bundle savedInstanceState) {

        // Registers before any request is sent, so the password event posted later reaches
        // jingwei_str_Event.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
       bank_money = intent.getStringExtra("bank_money");
        pay_type = intent.getStringExtra("pay_type");
        orderIds = intent.getStringExtra("orderIds");
       shopId = intent.getStringExtra("shopId");
        // The guard keeps a single entry if this runs again on the same instance.
        if (orderIds_list.isEmpty())
            orderIds_list.add(orderIds);

        initView();
        initData_bank();

    }

    /**
     * Loads the account's cards; the reply fills the default card in case 2 of the listener.
     */
    private void initData_bank() {
        request = NoHttp.createStringRequest("https://api.mall.example/sunday/mobile/account/select", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // The accountId header comes from shared preferences, with an empty default when none
            // is stored.
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            // Only the nonce goes into the map before MD5signeasy.Sort, so form fields added
            // directly to the request are not part of what is passed to it; the nonce and sign map
            // are then handed to DataUtil together with the request.
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }


    private void initView() {

        wjy_bar_title.setText("银行卡支付");
        money.setText(bank_money);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread, so initData can show its ProgressDialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void jingwei_str_Event(lianlian_pay_new_event event) {
        Log.i(TAG, "输入完密码开始调接口");
        initData(event.getPass_edit(), event.getRandom_key());
    }

    /**
     * Returns a SecureRandom integer from 0 to 999999 as a decimal string without padding, e.g. 42
     * gives "42".
     */
    public String random() {
        Random rand = new SecureRandom();
        return String.valueOf(rand.nextInt(1000000)).toString();
    }
    /**
     * Builds and queues the prepay request from the entered password and random key plus the
     * current card fields.
     */
    private void initData(String pass_edit, String random_key) {
        request = NoHttp.createStringRequest("https://api.mall.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");

            // The pay_type extra picks the order fields: chongzhi sends amount and type 2, indent2
            // sends type 1 and the order id list, and youhuimaidan sends amount, type 4 and
            // shopId. Any other value sends none of these.
            if ("chongzhi".equals(pay_type)) {
                request.add("amount", bank_money);
                request.add("type", "2");

            }
            if ("indent2".equals(pay_type)) {
                request.add("type", "1");
                map1.put("orderIds", orderIds_list);
            }
            if ("youhuimaidan".equals(pay_type)) {
                request.add("amount", bank_money);
                request.add("type", "4");
                request.add("shopId", shopId);
            }
request.add("frms_ip_addr",frms_ip_addr);
            request.add("payType",payType);//1 储蓄卡 3 信用卡
// payType must already be set by the card list or the picker, since equals is called on it here.
if (payType.equals("3")){
    request.add("cvv2",cvv2);
    request.add("vali_date",vali_date);
}




            request.add("random_key", random_key);
            // This form field carries the selected card id, while the header of the same name
            // carries the stored account id.
            request.add("accountId", bank_id);
            request.add("pwd_pay", pass_edit);
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);
            // The map1 list values, such as the orderIds list, are passed through a separate
            // DataUtil method from the string map.
            DataUtil.requestDateContrl_list(map1, request);
            // Code 1 routes the reply to the prepay branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            dialog = ProgressDialog.show(this, null, "处理中...");
        }
    }

    private void initData_sjmz() {
        request = NoHttp.createStringRequest("https://api.mall.example/sunday/mobile/member/randomPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            request.add("type", "2");
            map.put("nonce", random());
            String sign = MD5signeasy.Sort(map);
            map.put("sign", sign);
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * The picker signals a chosen card with resultCode 2; other result codes keep the current
     * card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case BANK:
                if (resultCode == 2) {
                    bank_id = data.getStringExtra("pay_bank_id");
                    bank_text.setText(data.getStringExtra("BankName") + " " + data.getStringExtra("pay_bank_cardNo"));
                    cvv2=data.getStringExtra("cvv2");
                    vali_date=data.getStringExtra("vali_date");
                    payType=data.getStringExtra("type");//1 储蓄卡 3 信用卡
                }


                break;


        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_lianlian_new;
    }

    @OnClick({R.id.pay, R.id.relative,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay:
                // Without a card id the prepay request cannot name a card, so the password dialog
                // is not opened.
                if (DataUtil.isEmpty(bank_id)) {
                    MyToast.show("请添加支付的银行卡");
                    return;
                }

                // Payment continues only when a lianlian_pay_new_event arrives; closing this
                // dialog sends nothing.
                lianlian_pay_new_dialog lianlian_pay_new_dialog = new lianlian_pay_new_dialog(this).builder("0.85");
                lianlian_pay_new_dialog.setCancelable(true);
                lianlian_pay_new_dialog.setTitle("请输入钱包支付密码");

                // The dialog's context text follows the same pay_type values that initData uses to
                // choose request fields.
                if ("chongzhi".equals(pay_type)) {
                    lianlian_pay_new_dialog.setContextText("余额支付");

                }
                if ("indent2".equals(pay_type)) {
                    lianlian_pay_new_dialog.setContextText("订单支付");
                }
                if ("youhuimaidan".equals(pay_type)) {
                    lianlian_pay_new_dialog.setContextText("优惠买单支付");
                }
                lianlian_pay_new_dialog.setMoney(bank_money);
                lianlian_pay_new_dialog.show();



                break;
            case R.id.relative:
                // Opens the card picker; its result comes back under request code BANK.
                Intent intent = new Intent(pay_lianlian_newActivity.this, bank_ui_Activity.class);
                intent.putExtra("url_pay_lianlian", "111new");
                startActivityForResult(intent, BANK);

                break;
            case R.id.back:


          finish();
                break;
        }
    }
}
