/*
 * Runs a payment form that gathers card, identity, phone and password input, then sends a prepay
 * request whose fields depend on the order type in the launching intent and on an account-state
 * flag set by the server. onCreate queues two POSTs through the shared httpListener: what=0
 * returns the key material that sets up the secure password field, and what=2 sets kaihu and shows
 * or hides form rows. The code button calls initData, which waits until kaihu is set and then
 * sends a what=1 request. Its reply either closes the screen or opens a dialog. Choosing a saved
 * card stores bank_id and reruns the account check, which switches the form to password-only
 * entry.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.passguard.PassGuardEdit;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bank_ui_Activity;
import com.example.administrator.wangjie.pay.bean.pay_if_bean;
import com.example.administrator.wangjie.pay.bean.random_bean;
import com.example.administrator.wangjie.wangjie_you.dialog.wjy_pay_lianlian_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class wjy_lianlian_pay_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    static {
        // The static block runs once, when the class loads, so the native library is in place
        // before onCreate inflates the layout that holds the PassGuardEdit view.
        System.loadLibrary("PassGuard"); //必须添加
    }
    /**
     * ButterKnife fills these views in onCreate. The what=2 response handler toggles the rel_ rows
     * and the view_ dividers.
     */
    @BindView(R.id.ed_bank_num)
    EditText ed_bank_num;
    @BindView(R.id.pass_edit)
    PassGuardEdit pass_edit;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_ID)
    EditText ed_ID;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.text_bank_num)
    TextView text_bank_num;

    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_3)
    View view_3;
    @BindView(R.id.view_4)
    View view_4;

    @BindView(R.id.rel_carid)
    RelativeLayout rel_carid;
    @BindView(R.id.rel_chika)
    RelativeLayout rel_chika;
    @BindView(R.id.rel_phone)
    RelativeLayout rel_phone;
    @BindView(R.id.rel_mima)
    RelativeLayout rel_mima;
    /**
     * These four values come only from a successful what=0 response. random_key goes into every
     * prepay request and stays null if that response has not arrived or failed.
     */
    private String random_key;
    private String license;
    private String rsa_public_content;
    private String random_value;
    /**
     * initData_sjmz, initData and initData_kaihu all overwrite this one field. A request already
     * handed to CallServer is a separate object and is not affected when the field is reassigned.
     */
    private Request<String> request;
    /**
     * This request code ties startActivityForResult in onClick to the check in onActivityResult.
     */
    private static final int BANK = 2;       //选择银行卡
    private String indent_pay;
    /**
     * kaihu is null until a what=2 reply has code "0" and result "0" or "1". Result "0" gives
     * "un_kaihu". Result "1" gives "kaihu_noId" when no card number is shown, and "kaihu_id" when
     * one is.
     */
    private String kaihu;  //判断开户的条件
    private String bank_money;
    private String indent_id;
    /**
     * bank_id is set only by the card picker. The kaihu_id branches of initData send it as the
     * accountId form field.
     */
    private String bank_id;
    private String amount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjy_lianlian_pay_);
        ButterKnife.bind(this);
        // NoHttp is initialised before the two request builders below call
        // NoHttp.createStringRequest.
        NoHttp.initialize(this);//初始化二次封装的工具类NoHttp
        // initData calls equals on pay_type as soon as kaihu is set, so the launching intent must
        // supply it. bank_money and indent_id are copied into the request as they are.
        Intent data=getIntent();
        bank_money = data.getStringExtra("bank_money");
        indent_pay = data.getStringExtra("pay_type");
        indent_id=data.getStringExtra("indent_id");

        // Both requests are queued back to back, so their replies can arrive in either order. Each
        // reply is handled on its own, keyed by its what code.
        initData_sjmz();

        initData_kaihu();


    }

    @OnClick({R.id.houtui, R.id.bt_yzm,R.id.bank_init})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.houtui:
                finish();
                break;
            case R.id.bt_yzm:
                initData( );
                break;
            case R.id.bank_init:
                Intent intent = new Intent(wjy_lianlian_pay_Activity.this, bank_ui_Activity.class);
                // bank_ui_Activity receives this extra. Its value is passed through unchanged.
                intent.putExtra("wjy_url_pay_lianlian", "444");
                startActivityForResult(intent, BANK);
                break;
        }
    }

    /**
     * 返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 from the card picker is acted on. A cancelled picker returns
        // RESULT_CANCELED (0) and leaves the form as it was.
        if (requestCode == BANK && resultCode == 1) {
            bank_id = data.getStringExtra("bank_id");
            text_bank_num.setText(data.getStringExtra("bank_cardNo"));
            text_bank_num.setVisibility(View.VISIBLE);
            ed_bank_num.setVisibility(View.GONE);
            // The account check runs again because the card text is now filled. A result of "1"
            // therefore takes the kaihu_id branch and hides the card, ID and phone rows.
            initData_kaihu();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are read. Any other status reaches no case, and nothing is
            // shown.
            if (response.getHeaders().getResponseCode() == 200) {       // 200代表执行成功。
                // A HEAD reply has no body to parse, so it is skipped.
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                } else {
                    // jsonObject stays null when the body is not valid JSON. Every case checks for
                    // null, so such a reply changes nothing.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0: {
                            try {
                            // Server code "0" means the result field holds the payload. Any other
                            // code shows the server's message as a toast.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                random_bean person = GsonControl.getPerson(jsonObject.getString("result"), random_bean.class);
                                if (person != null) {
                                    random_key = person.getRandom_key();
                                    license = person.getLicense();
                                    rsa_public_content = person.getRsa_public_content();
                                    random_value = person.getRandom_value();
                                    Log.i(TAG, "随机密码rsa_public_content" + rsa_public_content);
                                    // The password field gets its license, cipher key and public
                                    // key only here. Until this reply arrives, pass_edit has not
                                    // been configured.
                                    initPassGuard(pass_edit, license, random_value, rsa_public_content);
                                }
                            } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                            break;
                        }
                        case 1: {
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    pay_if_bean person = GsonControl.getPerson(jsonObject.getString("result"), pay_if_bean.class);
                                    if (person != null) {
                                        String ret_code = person.getRet_code();
                                        // "0000" shows a toast and closes the screen. "8888" opens
                                        // the dialog built from the parsed bean. Any other
                                        // ret_code shows nothing.
                                        if (ret_code.equals("0000")) {
                                            MyToast.show("支付成功");
                                            finish();
                                        }else if(ret_code.equals("8888")) {
                                            wjy_pay_lianlian_dialog wjy_pay_lianlian_dialog = new wjy_pay_lianlian_dialog(wjy_lianlian_pay_Activity.this, person).builder("0.85");
                                            wjy_pay_lianlian_dialog.setCancelable(true);
                                            wjy_pay_lianlian_dialog.show();
                                        }
                                    }

                                }else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        case 2: {
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // These three checks are separate ifs, not else-if. Result "0"
                                    // sets un_kaihu. Result "1" splits on whether text_bank_num is
                                    // empty. Any other result leaves kaihu unchanged, and if it is
                                    // still null, the code button does nothing.
                                    if (jsonObject.getString("result").equals("0")) {  //用户还没有开户
                                        Log.i(TAG, "判断开户3333333");
                                        kaihu="un_kaihu";
                                    }

                                    // Manual card entry: the password row and its divider appear,
                                    // and the card, ID and phone rows stay visible so they can be
                                    // typed in.
                                    if (jsonObject.getString("result").equals("1")&&text_bank_num.getText().toString().equals("")) {       // 用户已经开户
                                        Log.i(TAG, "判断开户22222222222");
                                        kaihu="kaihu_noId";
                                        rel_mima.setVisibility(View.VISIBLE); //密码
                                        view_4.setVisibility(View.VISIBLE);
                                    }
                                    // The card picked in bank_ui_Activity is identified by
                                    // bank_id, so the entry rows and their dividers are hidden.
                                    // Nothing in this class makes them visible again.
                                    if (jsonObject.getString("result").equals("1")&&!text_bank_num.getText().toString().equals("")) {       // 用户已经开户
                                        Log.i(TAG, "判断开户1111111111");
                                        kaihu="kaihu_id";
                                        rel_mima.setVisibility(View.VISIBLE); //密码
                                        view_4.setVisibility(View.VISIBLE);
                                        rel_chika.setVisibility(View.GONE);
                                        rel_carid.setVisibility(View.GONE);
                                        rel_phone.setVisibility(View.GONE);
                                        view_1.setVisibility(View.GONE);
                                        view_2.setVisibility(View.GONE);
                                        view_3.setVisibility(View.GONE);
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                    }
                }
            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged. If the account check fails, kaihu stays null and the code
            // button stays inert.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * @param Login_pass_edit 连连支付密码
     * */
    private void initPassGuard(PassGuardEdit Login_pass_edit, String license, String value, String public_contn){
        // setLicense is a static call, so the license applies to PassGuardEdit as a class. The
        // instance then gets random_value as its cipher key and the RSA text as its public key.
        // initPassGuardKeyBoard comes last, after every option has been set.
        PassGuardEdit.setLicense(license);
        Login_pass_edit.setCipherKey(value);
        Login_pass_edit.setPublicKey(public_contn);
        Log.i(TAG, "initView1111111rsa" + public_contn);
        // Input is capped at 6 characters. The regex allows letters, digits, '@', '_' and '.', but
        // the number pad is turned on below.
        Login_pass_edit.setMaxLength(6);
        Login_pass_edit.setInputRegex("[a-zA-Z0-9@_\\.]");//密码框输入字符的约束，给出的是默认的格式
        Login_pass_edit.setClip(false);
        Login_pass_edit.setButtonPress(true);
        Login_pass_edit.setButtonPressAnim(true);
        Login_pass_edit.setWatchOutside(true);
        Login_pass_edit.useNumberPad(true); //密码输入框为数字键盘，默认字母键盘
        Login_pass_edit.initPassGuardKeyBoard(); //初始化键盘
    }

    /**
     * nextInt(1000000) returns 0 to 999999 with no zero padding. For example, 42 becomes "42", so
     * the nonce is one to six digits long. A new Random is created on every call.
     */
    public String random() {
        Random random = new Random();
        int s = random.nextInt(1000000);
        String st = String.valueOf(s);

        // Calling toString on a String returns the same string, so st is returned as it is.
        return st.toString();
    }

    /**
     * 手机密码 接口
     */

    private void initData_sjmz() {
        // The reply comes back as what=0 and supplies random_key, license, the RSA public key and
        // random_value for the password field.
        request = NoHttp.createStringRequest("https://test.paydemo.example/sunday/mobile/member/randomPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);  // 不允许缓存
        // The queue returned here is discarded. The request is actually sent through CallServer's
        // queue below.
        NoHttp.newRequestQueue();  // 创建请求队列
        Map<String, String> params = new HashMap<String, String>();
        if (request != null) {
            // The header uses the "WJYID" preference with "" as the default. Concatenating ""
            // turns whatever is stored into a string.
            request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
            // type is added straight to the request. Only the params map, which at this point
            // holds just nonce, is passed to MD5signeasy.Sort.
            request.add("type", "2");
            params.put("nonce", random());
            // sign is computed after nonce is added, so Sort sees a map that contains nonce. sign
            // is then added to the same map.
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // what=0 sends the reply to case 0 of httpListener. The two boolean flags are passed
            // to CallServer as they are.
            CallServer.getRequestInstance().add(wjy_lianlian_pay_Activity.this, 0, request, httpListener, true, false);

        }

    }

    /**
     * 点击 “获取验证码” 接口
     */


    private void initData( ) {
        // Nothing is sent until the what=2 reply has set kaihu, so an early tap on the code button
        // is ignored.
        if (kaihu == null) {
            return;
        }
        request = NoHttp.createStringRequest("https://you.paydemo.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);  // 不允许缓存
        NoHttp.newRequestQueue();  // 创建请求队列
        Map<String, String> params = new HashMap<String, String>();
        if (request != null) {
            // The four pay_type checks are separate ifs. If pay_type matches none of them, the
            // request still goes out with no header, no fields and an empty params map.
            if (indent_pay.equals("jiaobzj")){
                Log.i(TAG, "initData: //保证金支付");
                // A new account sends card, name, ID and phone with no password. pass_edit is read
                // only in the branches that have an account.
                if (kaihu.equals("un_kaihu")) {
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("amount", bank_money);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));

                }else if (kaihu.equals("kaihu_noId")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("amount", bank_money);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    // pwd_pay carries the RSA/AES ciphertext from pass_edit, which depends on the
                    // keys set in initPassGuard.
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }else if (kaihu.equals("kaihu_id")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("amount", bank_money);
                    request.add("random_key", random_key);
                    request.add("accountId", bank_id);
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }
            }
            // Courier-order payment sends indent_id as orderIds in place of amount. The other
            // fields match the branches above.
            if (indent_pay.equals("kuaijian_pay")){
                Log.i(TAG, "initData: //快件订单的支付");
                if (kaihu.equals("un_kaihu")) {
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("orderIds", indent_id);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }else if (kaihu.equals("kaihu_noId")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("orderIds",indent_id);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }else if (kaihu.equals("kaihu_id")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("orderIds", indent_id);
                    request.add("random_key", random_key);
                    request.add("accountId", bank_id);
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }
            }
            // Logistics payment sends the same fields as the deposit branch: amount plus card and
            // identity data, or bank_id.
            if (indent_pay.equals("wuliu_pay")){
                Log.i(TAG, "initData: //物流订单的支付");
                if (kaihu.equals("un_kaihu")) {
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("amount", bank_money);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));

                }else if (kaihu.equals("kaihu_noId")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("amount", bank_money);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }else if (kaihu.equals("kaihu_id")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "2");
                    request.add("amount", bank_money);
                    request.add("random_key", random_key);
                    request.add("accountId", bank_id);
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }
            }
            if (indent_pay.equals(" dashang_kdy_pay")){
                Log.i(TAG, "initData: //打赏快递员的支付");
                if (kaihu.equals("un_kaihu")) {
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    // This branch sends type "3", where every other pay_type sends "2". All other
                    // fields follow the deposit branch.
                    request.add("type", "3");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("amount", bank_money);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));

                }else if (kaihu.equals("kaihu_noId")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "3");
                    request.add("card_no",ed_bank_num.getText().toString().trim());
                    request.add("amount", bank_money);
                    request.add("acct_name",ed_name.getText().toString().trim());
                    request.add("idCard", ed_ID.getText().toString().trim());
                    request.add("phone", ed_phone.getText().toString().trim());
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    request.add("random_key", random_key);
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }else if (kaihu.equals("kaihu_id")){
                    request.addHeader("accountId", SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"WJYID","")+"");
                    request.add("type", "3");
                    request.add("amount", bank_money);
                    request.add("random_key", random_key);
                    request.add("accountId", bank_id);
                    request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
                    params.put("nonce", random());
                    params.put("sign", MD5signeasy.Sort(params));
                }
            }
            // Every branch converges here, so whichever branch ran, the same nonce and sign pair
            // in params is passed to DataUtil along with the request.
            DataUtil.requestDateContrl(params, request);
            // 第二个参数what：同一个监听，用来区分请求。
            CallServer.getRequestInstance().add(wjy_lianlian_pay_Activity.this, 1, request, httpListener, true, false);

        }

    }


    /**
     *  判断开户
     */

    private void initData_kaihu( ) {
        // The reply comes back as what=2 and decides kaihu and which rows are visible. It runs on
        // create and again after a card is picked.
        request = NoHttp.createStringRequest("https://test.paydemo.example/sunday/mobile/member/judge", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);  // 不允许缓存
        NoHttp.newRequestQueue();  // 创建请求队列
        Map<String, String> params = new HashMap<String, String>();
        if (request != null) {
            // This header reads the "ACCOUNTID" preference, while the other two requests read
            // "WJYID".
            request.addHeader("accountId",SharedPreferencesUtil.get(wjy_lianlian_pay_Activity.this,"ACCOUNTID","")+"");
            // Same signing steps as the other requests: nonce first, then a sign computed over the
            // map, which holds only nonce at that point.
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // 第二个参数what：同一个监听，用来区分请求。
            CallServer.getRequestInstance().add(wjy_lianlian_pay_Activity.this, 2, request, httpListener, true, false);

        }

    }

}
