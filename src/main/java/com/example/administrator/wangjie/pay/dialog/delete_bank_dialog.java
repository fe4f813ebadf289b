/*
 * Builds a modal dialog that deletes a bank card after the user types a payment password into a
 * PassGuardEdit secure keyboard. builder inflates and sizes the layout, then at once posts a
 * randomPassword request (what 0). Its reply supplies the license, cipher key, public key and
 * random_key that initPassGuard needs before the keyboard can encrypt input. Pressing ok posts the
 * delete request (what 1) with the encrypted password and that random_key, so random_key is still
 * null if ok is pressed before the first reply arrives. Both replies go to the shared
 * httpListener, which tells them apart by the what code.
 */
package com.example.administrator.wangjie.pay.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.random_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class delete_bank_dialog {
    private static final String TAG = "6161";
    /**
     * Filled by delete_bank_dialog_ViewBinding when builder calls ButterKnife.bind, so it is null
     * until builder has run.
     */
    @BindView(R.id.pass_edit)
    PassGuardEdit pass_edit;
    private ImageView end;
    private RelativeLayout RelativeLayout;
    private TextView phone;
    private TextView ok;
    private Context context;
    private MyDialog dialog;
    private ImageView bank;
    private Display display;
    private boolean showEditText = false;
    private Request<String> request;
    private ActivityControl instance;
    private Button BU_yzm;

    /**
     * These four fields stay null until the randomPassword reply succeeds, and they are replaced
     * each time a later reply succeeds.
     */
    private String rsa_public_content;//安全公钥
    private String license;//授权码
    private String random_value;//随机密钥
    private String random_key;
    /**
     * Sent as accountId inside the signed parameters of the delete request, while the accountId
     * header carries the stored ACCOUNTID preference instead.
     */
    private String bank_id;

    static {                                                   //注意这个不要丢掉
        // Loads the native PassGuard library during class initialization, so it is loaded before
        // any constructor or PassGuardEdit call in this class runs.
        System.loadLibrary("PassGuard");
    }

    /**
     * Only captures the default display for width calculations; dialog and views stay null until
     * builder runs, so show, dismiss and setCancelable must come after builder.
     */
    public delete_bank_dialog(Context context,String bank_id) {
        this.context = context;
        this.bank_id=bank_id;
        Log.i(TAG, "delete_bank_dialog: 银行卡ID"+bank_id);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Wired through debouncing click listeners by the binding class, so rapid repeat taps on ok
     * are filtered before they reach init_end.
     */
    @OnClick({R.id.guanbi, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanbi:

                Log.i(TAG, "onClick: 进入");
                dialog.dismiss();
                break;
            case R.id.ok:
                init_end();
                break;
        }
    }

    /**
     * PassGuardEdit.setLicense is a static call, so the license applies to the class rather than
     * to this one field. All of the setters run before initPassGuardKeyBoard so that the keyboard
     * starts with this key, length limit, per-character regex and numeric pad.
     */
    private void initPassGuard(PassGuardEdit pass_edit, String license, String random_value, String rsa_public_content) {
        PassGuardEdit.setLicense(license);//授权码
        pass_edit.setCipherKey(random_value);//随机密钥
        pass_edit.setPublicKey(rsa_public_content);//公钥
        Log.i(TAG, "initView1111111rsa" + rsa_public_content);
        pass_edit.setMaxLength(6); //密码长度
        pass_edit.setInputRegex("[a-zA-Z0-9@_\\.]"); //输入限制
        pass_edit.setClip(false); //禁掉复制粘贴
        pass_edit.setButtonPress(true); //点击按钮时有背景阴影变化
        pass_edit.setButtonPressAnim(true); //点击按钮时有背景阴影变化
        pass_edit.setWatchOutside(true); //设置安全键盘不消失，如没有设置，按返回键便可使键盘消失并且结束程序
        pass_edit.useNumberPad(true);//设置键盘是数字还是默认字母
        pass_edit.initPassGuardKeyBoard();
    }

    /**
     * Sends the encrypted password, as produced by pass_edit.getRSAAESCiphertext, plus random_key
     * as plain request parameters. Only accountId and nonce go into the map that is signed.
     */
    private void init_end() {
        request = NoHttp.createStringRequest("https://test.payservice.example/sunday/mobile/account/delete", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 只请求网络，默认的
        NoHttp.newRequestQueue();
        Map<String,String> urlData=new HashMap<>();
        if (request != null) {
            // The preference value is converted to a string with + "", and an empty string is the
            // default when ACCOUNTID has not been stored.
            request.addHeader("accountId", SharedPreferencesUtil.get(context, "ACCOUNTID", "") + "");
            urlData.put("accountId",bank_id);
            request.add("pwd_pay", pass_edit.getRSAAESCiphertext());
            request.add("random_key", random_key);
            // nonce must be put before sign is computed so the signature covers it. sign is added
            // afterwards, so it is not part of its own input.
            urlData.put("nonce", random());
            urlData.put("sign", MD5signeasy.Sort(urlData));

            /**请求接口并获取数据*/
            DataUtil.requestDateContrl(urlData,request);
            // what 1 routes the reply to the delete branch of httpListener.
            CallServer.getRequestInstance().add(context, 1,request,httpListener, true,false);
        }
    }

    /**
     * Requests the per-session keys for the secure keyboard with type "2". The signed map holds
     * only the nonce, and what 0 routes the reply to initPassGuard.
     */
    private void initData_sjmz() {
        request = NoHttp.createStringRequest("https://test.payservice.example/sunday/mobile/member/randomPassword", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK); // 只请求网络，默认的
        NoHttp.newRequestQueue();
        Map<String,String> urlData=new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(context, "ACCOUNTID", "") + "");
            request.add("type", "2");
            urlData.put("nonce", random());
            urlData.put("sign", MD5signeasy.Sort(urlData));

            /**请求接口并获取数据*/
            DataUtil.requestDateContrl(urlData,request);
            CallServer.getRequestInstance().add(context, 0,request,httpListener, true,false);
        }
    }
    /**
     * nextInt(1000000) yields 0 to 999999 and is written without zero padding, so 42 becomes "42"
     * and the nonce has 1 to 6 digits.
     */
    public String random() {
        SecureRandom random = new SecureRandom();
        int i = random.nextInt(1000000);//产生0~999999的随机数
        return String.valueOf(i).toString();
    }
    /**
     * widthPercent is a fraction of the screen width: "0.9" on a 1080 px display gives 972 px,
     * while null or "" falls back to 0.85, which gives 918 px. A non-numeric string makes
     * Double.parseDouble throw NumberFormatException.
     */
    public delete_bank_dialog builder(String widthPercent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.delete_bank_dialog, null);
        // Must run before pass_edit is used and before the key request is sent, because the reply
        // handler passes pass_edit to initPassGuard.
        ButterKnife.bind(this, view);
        // 获取自定义Dialog布局中的控件
        instance = ActivityControl.getInstance();
        // These lookups only fill fields; the clicks on guanbi and ok are handled through the
        // @OnClick method.
        bank = view.findViewById(R.id.fanhui);
        end = view.findViewById(R.id.guanbi);
        ok = view.findViewById(R.id.ok);
        RelativeLayout = view.findViewById(R.id.relat);
        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        if (widthPercent != null && !"".equals(widthPercent)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * (Double.parseDouble(widthPercent))),
                    LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85),
                    LayoutParams.WRAP_CONTENT));
        }

        // Sent last so the key request starts only after the dialog and pass_edit exist.
        initData_sjmz();
        return this;
    }

    public delete_bank_dialog setEditText(String msg) {
        showEditText = true;
        if ("".equals(msg)) {

        } else {

        }
        return this;
    }

    public delete_bank_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Handles only HTTP 200 replies that are not HEAD requests. If the body is not valid JSON,
     * result stays null and both branches do nothing.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            if (response.getHeaders().getResponseCode() == 200) { // 请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) { // 不是HEAD请求
                    // 响应成功
                    JSONObject result = null;
                    try {
                        result = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) { // 根据下标分辨请求。
                        case 0://随机数
                            try {
                                // code is compared as the string "0". A missing code or message
                                // key throws JSONException, which is caught and only printed.
                                if (result != null && result.getString("code").equals("0")) {
                                    random_bean  person= GsonControl.getPerson(result.getString("result"),random_bean.class);
                                    if (person!=null){
                                        random_key = person.getRandom_key();
                                        license = person.getLicense();
                                        rsa_public_content =person.getRsa_public_content();
                                        random_value = person.getRandom_value();
                                        Log.i(TAG, "随机密码rsa_public_content" +rsa_public_content);
                                        Log.i(TAG, "随机密码random_key" +random_key);
                                        // The keyboard is configured only on success, so after an
                                        // error reply pass_edit has no cipher or public key.
                                        initPassGuard(pass_edit, license, random_value, rsa_public_content);
                                    }
                                }else if (result != null) {
                                    MyToast.show(result.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1://删除银行卡
                            try {
                                if (result != null && result.getString("code").equals("0")) {
                                    // On a successful delete, the dialog is dismissed before
                                    // ActivityControl.closeAll runs and the toast is shown.
                                    dialog.dismiss();
                                    instance.closeAll();
                                    MyToast.show("银行卡已删除");
                                } else if (result != null) {
                                    MyToast.show_long(result.getString("message"));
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
            Log.e(TAG, "onFailed: " + exception);
        }
    };

}
