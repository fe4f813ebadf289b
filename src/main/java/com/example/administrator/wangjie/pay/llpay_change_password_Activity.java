/*
 * Changes a password through two requests to the server. onCreate sends request 0 for random key
 * material and starts a thread that looks up the external IP. The reply to request 0 configures
 * both PassGuardEdit fields with the returned license, cipher key and public key. Pressing ok
 * checks that both fields are filled, match by MD5 and hold at least six characters, then sends
 * request 1. Request 1 carries the encrypted new password, the random_key from reply 0, the token
 * and account id from the intent, and the IP. A successful reply 1 calls closeAll on the
 * ActivityControl this activity registered with.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.passguard.PassGuardEdit;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.random_bean;
import com.example.administrator.wangjie.pay.common.IPutils;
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

public class llpay_change_password_Activity extends AppCompatActivity {

    /**
     * Log tag for this class. initPassGuard logs with the same literal.
     */
    private static final String TAG = "6161";

    @BindView(R.id.pass_edit)
    PassGuardEdit pass_edit;
    @BindView(R.id.pass_edit_new)
    PassGuardEdit pass_edit_new;
    /**
     * Shared by both request methods; each call replaces it with a new request.
     */
    private Request<String> request;
    /**
     * Filled from reply 0 and sent back as "random_key" in request 1. It is null until reply 0 has
     * been handled.
     */
    private String random_key;
    private String license;
    private String rsa_public_content;
    private String random_value;
    private ActivityControl instance;
    private String accountId_next;
    private String token_next;
    /**
     * Written by the thread started in init_ip, so it stays null until that thread has assigned
     * it.
     */
    private String frms_ip_addr;

    static {
        // PassGuardEdit depends on this native library. If the library cannot be loaded, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("PassGuard");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llpay_change_password_);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        instance = ActivityControl.getInstance();
        Intent intent = getIntent();
        accountId_next = intent.getStringExtra("accountId_next");
        token_next = intent.getStringExtra("token_next");
        // The key-material request goes out here, so the password fields are configured only when
        // its reply reaches httpListener case 0.
        initData_sjmz();
        init_ip();
        init_view_finish();
    }

    private void init_view_finish() {
        // Registers with the shared ActivityControl so that the closeAll call after a successful
        // change reaches this activity. onDestroy removes it again.
        ActivityControl.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityControl.getInstance().remove(this);
    }

    private void init_ip() {
        //获取外网ip
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                frms_ip_addr = IPutils.GetNetIp();
                Log.i(TAG, "run:外网IP：" + frms_ip_addr);
            }
        });
        t.start();
    }

    @OnClick({R.id.houtui, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.houtui:
                finish();
                break;
            case R.id.ok:
                // Empty ciphertext in either field stops here with a toast, before the match
                // check.
                if (DataUtil.isEmpty(pass_edit.getRSAAESCiphertext())) {
                    MyToast.show("请输入新密码");
                    return;
                }
                if (DataUtil.isEmpty(pass_edit_new.getRSAAESCiphertext())) {
                    MyToast.show("请输入确认密码");
                    return;
                }
                // The fields are compared by the MD5 values PassGuardEdit reports, not by their
                // ciphertexts.
                if (!pass_edit.getMD5().equals(pass_edit_new.getMD5())) {
                    MyToast.show("两次密码输入不相同");
                    return;
                }
                // Only the first field's length is checked; the MD5 match above covers the second
                // field.
                if (pass_edit.getLength() < 6) {
                    MyToast.show("密码设置要在6到20位之间");
                    return;
                }
                initData_ok();
                break;
        }
    }

    /**
     * Applies the license, cipher key and public key from reply 0 to one field. It also limits
     * input to six characters matching the given pattern, turns on the number pad, disables paste
     * and cut, and finally builds the field's keyboard.
     */
    private void initPassGuard(PassGuardEdit passGuardEdit, String license, String random_value, String rsa_public_content) {
        PassGuardEdit.setLicense(license); // licence是加密控件的授权文件
        passGuardEdit.setCipherKey(random_value); // 用于加密的随机密钥
        passGuardEdit.setPublicKey(rsa_public_content); // 公钥字符串，用于加密传输密码控件的onTouch数据
        Log.i("6161", "initView1111111rsa" + rsa_public_content);
        passGuardEdit.setMaxLength(6); // 最长允许输入的字符数
        passGuardEdit.setInputRegex("[a-zA-Z0-9@_\\.]"); // 过滤输入字符的正则表达式
        passGuardEdit.setClip(false); // 禁止输入区粘贴剪切
        passGuardEdit.setButtonPress(true); // 开启按键颜色渐变
        passGuardEdit.setButtonPressAnim(true);
        passGuardEdit.setWatchOutside(true); // 开启点击输入框外部隐藏键盘
        passGuardEdit.useNumberPad(true); // 打开数字键盘
        passGuardEdit.initPassGuardKeyBoard();
    }

    public String random() {
        // nextInt(1000000) returns 0 to 999999, converted without zero padding, so the result can
        // be shorter than six digits, for example "4821".
        SecureRandom r = new SecureRandom();
        return String.valueOf(r.nextInt(1000000)).toString();
    }

    private void initData_ok() {
        // Request 1, added with what = 1, so httpListener handles its reply in case 1.
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/findPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> paramsMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("pwdNew", pass_edit.getRSAAESCiphertext());//新密码
            request.add("token", token_next);
            request.add("random_key", random_key);
            request.add("accountId", accountId_next);
            request.add("frms_ip_addr", frms_ip_addr);
            // The sign is computed by MD5signeasy.Sort from the map, which holds only the nonce at
            // that point. The map then goes with the request to DataUtil.requestDateContrl.
            paramsMap.put("nonce", random());
            paramsMap.put("sign", MD5signeasy.Sort(paramsMap));
            DataUtil.requestDateContrl(paramsMap, request);
            CallServer.getRequestInstance().add(llpay_change_password_Activity.this, 1, request, httpListener, true, false);
        }
    }

    private void initData_sjmz() {
        // Request 0 asks for key material with type "2" and is added with what = 0.
        request = NoHttp.createStringRequest("https://test.shop-server.example/sunday/mobile/member/randomPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> paramsMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("type", "2");
            paramsMap.put("nonce", random());
            paramsMap.put("sign", MD5signeasy.Sort(paramsMap));
            DataUtil.requestDateContrl(paramsMap, request);
            CallServer.getRequestInstance().add(llpay_change_password_Activity.this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // 只处理非HEAD的成功请求
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                // Non-200 responses and HEAD requests end here without any toast.
                return;
            }
            // If the body is not valid JSON, object stays null and both cases below skip all
            // handling.
            JSONObject object = null;
            try {
                object = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0:
                    try {
                        if (object != null) {
                            // Only code "0" counts as success; any other code shows the server's
                            // message.
                            if (object.getString("code").equals("0")) {
                                random_bean person = GsonControl.getPerson(object.getString("result"), random_bean.class);//随机密码
                                if (person != null) {
                                    random_key = person.getRandom_key();
                                    license = person.getLicense();
                                    rsa_public_content = person.getRsa_public_content();
                                    random_value = person.getRandom_value();
                                    Log.i(TAG, "随机密码rsa_public_content" + rsa_public_content);
                                    // Both fields receive the same license, cipher key and public
                                    // key.
                                    initPassGuard(pass_edit, license, random_value, rsa_public_content);
                                    initPassGuard(pass_edit_new, license, random_value, rsa_public_content);
                                }
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        if (object != null) {
                            if (object.getString("code").equals("0")) {
                                MyToast.show("悦享钱包密码修改成功");
                                // Calls closeAll on the ActivityControl that this activity joined
                                // in init_view_finish.
                                instance.closeAll();
                            } else {
                                // Failure messages from request 1 are shown with show_long.
                                MyToast.show_long(object.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            //网络请求失败
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
