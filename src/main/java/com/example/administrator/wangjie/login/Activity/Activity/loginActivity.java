/*
 * Runs a phone-number login screen: the user requests an SMS code, ticks the agreement box and
 * submits number and code, after which the login reply's account data is saved to
 * SharedPreferences and the device is registered for push delivery. Every network call goes
 * through CallServer with the single httpListener, which tells replies apart by the integer what
 * code each call passes (0 SMS code, 1 login, 2 banner text, 3 and 4 agreement pages, 6 startup
 * dictionary, 26 and 27 push binding). The binding calls must come after a successful login,
 * because they read the token and loginId that the login reply stores. The screen closes itself
 * once a binding call succeeds, or at once when no push route applies. Text watchers, the checkbox
 * and a countdown timer keep the submit and resend controls in step with the user's input.
 */
package com.example.administrator.wangjie.login.Activity.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.transition.Slide;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bigkoo.alertview.AlertView;
import com.example.administrator.wangjie.Jpush.common.isBack;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.other.MyCountDownTimer;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.bean.login_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.zidian_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class loginActivity extends BaseWjActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.versions_text)
    TextView versions_text;
    @BindView(R.id.tv_register_denglu)
    TextView tv_register_denglu;
    @BindView(R.id.check)
    ImageView ivCheck;
    @BindView(R.id.title_botton)
    Button title_botton;
    @BindView(R.id.tv_annotation)
    TextView tv_annotation;
    @BindView(R.id.tev_fs1)
    TextView tevFs;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.edt_register_sryzm)
    EditText edtRegisterSryzm;
    @BindView(R.id.wjy_bar_CloseImage)
    ImageView wjy_bar_CloseImage;
    /**
     * Static because the static version helpers log with it too.
     */
    private static final String TAG = "6161";
    /**
     * True only while both fields hold non-blank text and the agreement box is ticked; only
     * isButtonOk sets it, and the login tap checks it first.
     */
    private boolean buttonOk;
    /**
     * Loading dialog created on login submit; reply and failure paths dismiss it only if it
     * exists, since it is null until the first submit.
     */
    private Dialog dialog;
    /**
     * user_tj_phone is filled from the referrer dialog; wjxy and yszc hold the agreement and
     * privacy page results of replies 3 and 4 and stay null until those replies arrive, so a link
     * tapped earlier passes a null extra.
     */
    private String user_tj_phone,wjxy,yszc;


    /**
     * Agreement checkbox state, flipped on each tap of the check image.
     */
    boolean isChildOk = false;
    /**
     * Every request builder overwrites this field, so it always refers to the most recently
     * created request; onDestroy cancels only that one.
     */
    private Request<String> request;
    private AlertView mAlertViewExt; //窗口拓展例子,用户信息用
    /**
     * Created on the first send tap and reused by later taps.
     */
    private TimeCount1 time1;
    /**
     * Set in initViewBase; loginAuthentication reads the location fields from it, so login must
     * not run before that assignment.
     */
    private MyApplication app;

    /**
     * Receives the JPush alias result after initData_JG_FACE sets the alias to the stored account
     * id. Codes 0 and 6002 only log and resume push; 6012 resumes push and sets the same alias
     * again with this same callback, so the callback fires once more with the new outcome.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    JPushInterface.resumePush(loginActivity.this.getApplicationContext());
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    JPushInterface.resumePush(loginActivity.this.getApplicationContext());
                    break;
                case 6012:
                    logs = "6012进入这里";
                    Log.i(TAG, logs);
                    JPushInterface.resumePush(loginActivity.this.getApplicationContext());
                    // Rebuilds the alias key the same way initData_JG_FACE does: the stored prefix
                    // followed by ACCOUNTID.
                    String str = SharedPreferencesUtil.get(MyApplication.getContext(),"pushAliasPrefix","");
                    String accId = SharedPreferencesUtil.get(MyApplication.getContext(), str + "ACCOUNTID", "");
                    JPushInterface.setAlias(MyApplication.getContext(),accId, mAliasCallback);
                    break;
                // Any other code is only logged as an error; push is not resumed on this path.
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
            Log.i(logs, "gotResult: " + getApplicationContext());
            Log.i(TAG, "gotResult: 后去返回的别名是" + alias);
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.loginlayout;

    }

    /**
     * Applies 200 ms slide transitions, swaps the back button for the close icon, starts the
     * startup requests and then wires the inputs.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {

        //设置返回按钮隐藏
        getWindow().setEnterTransition(new Slide().setDuration(200));
        getWindow().setExitTransition(new Slide().setDuration(200));
        back.setVisibility(View.GONE);
        wjy_bar_CloseImage.setVisibility(View.VISIBLE);
        ButterKnife.bind(this);
        //初始化 字典
        initData_wjyText();
        // Each of these calls returns early with a toast when no network is connected; otherwise
        // its reply arrives later in httpListener under what 2, 3, 4 or 6, handled independently.
        initData_log_wjxy();
        initData_log_yszc();
        init_Data();
        // Shows an empty version when the package lookup fails, as getLocalVersionName returns ""
        // then.
        versions_text.setText("版本号：" + getLocalVersionName(this));
        // The cast relies on the application object being MyApplication; the location data for
        // login comes from it.
        app = (MyApplication) getApplicationContext();
        initView();
    }

    /**
     * Both fields get a watcher so every edit re-evaluates the submit state; then the agreement
     * sentence is built with two tappable spans.
     */
    private void initView() {
        edtRegisterPhone.addTextChangedListener(new EditChangedListener());
        edtRegisterSryzm.addTextChangedListener(new EditChangedListener());
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String first = "首次登录自动注册旺街邮账号，且已阅读并同意";
        String second = "《旺街邮用户协议》";
        String three = "《隐私政策》";
        // first is 21 characters and second 9, so the agreement title spans offsets 21 to 30 and
        // the 6-character privacy title 30 to 36; the setSpan offsets below depend on these exact
        // lengths and must change with the strings.
        builder.append(first + second + three);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //具体合同条款
                Intent intent = new Intent(loginActivity.this, courierRuleActivity.class);
                // wjxy comes from reply 3; courierRuleActivity receives it as post and the title
                // as name.
                intent.putExtra("post", wjxy);
                intent.putExtra("name", "旺街邮用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the theme link color but drops the underline, so the span controls its own
                // look.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(loginActivity.this, courierRuleActivity.class);
                // yszc comes from reply 4, passed the same way as the agreement link.
                intent.putExtra("post", yszc);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                //具体合同条款
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 30, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan1, 21, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Green is applied over offsets 30 to 35 of the privacy title; the agreement title keeps
        // the link color from updateDrawState.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), 30, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        tv_annotation.setMovementMethod(LinkMovementMethod.getInstance());
        tv_annotation.setText(builder);

    }

    /**
     * Runs on every text change and checkbox tap. Example: phone 13800000000, code blank, box
     * ticked gives the disabled background and buttonOk false; whitespace-only input counts as
     * blank because of trim.
     */
    private void isButtonOk() {
        if (!StringUtil.isEmpty(edtRegisterPhone.getText().toString().trim()) && !StringUtil.isEmpty(edtRegisterSryzm.getText().toString().trim()) && isChildOk) {
            tv_register_denglu.setBackgroundResource(R.drawable.wjy_fajian_xiayibu_bu_no);
            buttonOk = true;

        } else {
            tv_register_denglu.setBackgroundResource(R.drawable.unbutton_edit_ba);
            buttonOk = false;
        }
    }

    @Override

    public void finish() {
        // Every close path (close icon, back key, successful binding, no push route) passes here,
        // so the close animation applies to all; overridePendingTransition is called right after
        // super.finish for it to take effect.
        super.finish();
        overridePendingTransition(0,R.anim.activity_close); //关闭动画
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 点击手机上的返回键，返回上一层
        // The back key finishes the activity first and then still lets the default handling run.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    /**
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Returns versionName, or the initial empty string when the package lookup throws.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            Log.i(TAG, "本软件的版本号名称。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
    /**          *平台登录认证          */
    private void initData_JGIM_ZC() {
        // Stops JPush; initData_JG_FACE then sets the alias, resumes push and dismisses the
        // loading dialog, so the dialog ends here while push binding continues.
        JPushInterface.stopPush(this.getApplicationContext());// 停止推送服务
        initData_JG_FACE(); //设置平台登录
    }

    @OnClick(value = {R.id.tev_fs1, R.id.tv_register_denglu, R.id.check, R.id.user_tj, R.id.wjy_bar_CloseImage})
    @Override
    public void onClick(View view) {
        // Dispatches by view id for the five ids bound in @OnClick.
        switch (view.getId()) {
            case R.id.check:
                isChildOk = !isChildOk;
                // The selected state drives the checkbox image; isButtonOk then refreshes the
                // submit control.
                ivCheck.setSelected(isChildOk);
                isButtonOk();
                break;
            case R.id.tev_fs1:
                // Checks the raw text, unlike isButtonOk, which trims.
                if (DataUtil.isEmpty(edtRegisterPhone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else if (!DataUtil.isMobileNO(edtRegisterPhone.getText().toString())) {
                    MyToast.show("请输入正确的手机号");
                    return;
                } else {//倒计时开始
                    // The label changes at once so the control shows a countdown before the first
                    // tick.
                    tevFs.setText("60s后重发");
                    if (time1 == null) {
                        // 60000 ms total with 1000 ms steps; later taps restart the same timer,
                        // and TimeCount1 keeps the control unclickable while it runs.
                        time1 = new TimeCount1(60000, 1000);
                    }
                    time1.start();
                }
                //获取验证码
                getValidationCode(edtRegisterPhone.getText().toString());
                break;
            // When buttonOk is true the fields are non-blank and the box ticked, so of the checks
            // below the mobile-number format test is the one that normally stops the submit.
            case R.id.tv_register_denglu: if (!buttonOk) {
                return;
            }
                if (DataUtil.isEmpty(edtRegisterPhone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else if (!DataUtil.isMobileNO(edtRegisterPhone.getText().toString())) {
                    MyToast.show("请输入正确的手机号");
                    return;
                } else if (DataUtil.isEmpty(edtRegisterSryzm.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                } else if (!isChildOk) {
                    MyToast.show("请勾选旺街邮用户协议、隐私政策");
                    return;
                } else {
                    // The dialog stays up until the login reply, a JSON error or a failure closes
                    // it; on success initData_JG_FACE closes it.
                    dialog = LoadingUtil.createLoadingDialog(loginActivity.this, "正在登录...", 0, 0, true);
                    dialog.show();
                    loginAuthentication(edtRegisterPhone.getText().toString(), edtRegisterSryzm.getText().toString());
                }
                break;
            case R.id.user_tj:
                user_tj();
                break;
            case R.id.wjy_bar_CloseImage:
                finish();
                break;

        }

    }

    /**             * 用户信息          */
    private void user_tj() {
        // Shows an alert with an extra input for the referrer's number; the number is kept only in
        // user_tj_phone.
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.my_age_dialog, null);
        final EditText edit_name = extView.findViewById(R.id.ed_age);
        edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean isOpen = imm.isActive();
                // Raises the dialog by 120 while the input method is active and the field has
                // focus, and resets it to 0 otherwise.
                mAlertViewExt.setMarginBottom(isOpen&&hasFocus ? 120 :0);//输入法打开固定窗口上移
            }
        });
        mAlertViewExt = new AlertView("请输入推荐人的手机号", null, "取消", new String[]{"完成"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                String num = edit_name.getText().toString();
                // Blank input returns before the position check, so neither branch runs.
                if (TextUtils.isEmpty(num)) {
                    return;
                }
                // Position 0 is the single entry of the others array; the number is stored, and
                // this listener does not dismiss the dialog for it.
                if (position == 0) { //完成
                    user_tj_phone = num;
                    Log.i(TAG, "onItemClick: 推荐人的手机号" + num);
                } else { //取消
                    mAlertViewExt.dismiss();
                }
            }
        });
        mAlertViewExt.show();
        // The input view is attached after show, inside the dialog already on screen.
        mAlertViewExt.addExtView(extView);
    }

    // 当用户触摸其他空白处，应当隐藏自动弹出的输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected: a touch outside a focused EditText hides the keyboard,
        // then normal dispatch continues. Other actions go to the window first and fall back to
        // onTouchEvent when no view consumes them.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View currentFocus = getCurrentFocus();
                if (isShouldHideInput(currentFocus, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // currentFocus is non-null here because isShouldHideInput returns true
                        // only for a non-null EditText.
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            default:
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
        }

    }

    /**
     * Compares the touch against the EditText's window bounds with strict inequalities. Example:
     * field at left 40, top 300, size 600 by 100; a touch at (100, 350) is inside and returns
     * false, (100, 500) is outside and returns true, and a touch exactly on an edge counts as
     * outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a non-EditText focus never hides the keyboard.
        return false;
    }

    /**
     * Only afterTextChanged acts, re-running isButtonOk after each edit to either field.
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            isButtonOk();
        }
    }
    /**
     * Uses the application context, not the argument. Returns true at the first CONNECTED entry,
     * e.g. Wi-Fi DISCONNECTED at index 0 and mobile CONNECTED at index 1 returns true at index 1;
     * a null manager or an empty list gives false.
     */
    public boolean isNetworkAvailable(Activity activity) {      //判断网络
        Context context = MyApplication.getContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）      
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {   // 获取NetworkInfo对象   
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();     //判断NetworkInfo对象是否为空    
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());         //判断当前网络状态是否为连接状态     
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }        return false;
    }

    /**     * 获取启动字典     */
    private void init_Data() {
        // Fetches the startup dictionary under key app_start, answered as what 6.
        if (!isNetworkAvailable(this)) {
            MyToast.show("请检查网络");
            return;
        }
        request =NoHttp.createStringRequest("https://test.api.example/sunday/mobile/dictionary/getDictionaryByKey", RequestMethod.POST);
        // REQUEST_NETWORK_FAILED_READ_CACHE falls back to a cached response when the network call
        // fails.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);//设置缓存
        Map<String,String> map = new HashMap<>();
        if (request != null) {
            request.add("key","app_start");
            // The empty map goes to DataUtil.requestDateContrl together with the request.
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }

    }
    /**         * 获取隐私政策     */
    private void initData_log_yszc() {
        // Fetches the privacy page with type 3 and header osType 2, answered as what 4;
        // ONLY_REQUEST_NETWORK never reads cache.
        if (!isNetworkAvailable(this)) {
            MyToast.show("请检查网络");
            return;
        }

        request = NoHttp.createStringRequest("https://pro.api.example/br/config/getH5Page", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        if (request != null) {
            request.addHeader("osType", "2");
            request.add("type", "3");
            CallServer.getRequestInstance().add(MyApplication.getContext(), 4, request, httpListener, true, false);
        }
    }
    private void initData_log_wjxy() {
        // Same endpoint as the privacy page but type 6, answered as what 3 and stored in wjxy.
        if (!isNetworkAvailable(this)) {
            MyToast.show("请检查网络");
            return;
        }
        request = NoHttp.createStringRequest("https://pro.api.example/br/config/getH5Page", RequestMethod.POST);
        NoHttp.newRequestQueue();
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        if (request != null) {
            request.addHeader("osType", "2");
            request.add("type", "6");
            CallServer.getRequestInstance().add(MyApplication.getContext(), 3, request, httpListener, true, false);

        }
    }
    /**    * 获取字典        */
    private void initData_wjyText() {
        // Fetches the login banner text, answered as what 2 and shown on title_botton.
        if (!isNetworkAvailable(this)) {
            MyToast.show("请检查网络");
            return;
        }
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/dictionary/getLoginAdvertisementText", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        if (request != null) {

            CallServer.getRequestInstance().add(MyApplication.getContext(), 2, request, httpListener, true, false);
        }
    }
    /**    * 登录认证        */
    public void loginAuthentication( String mobile,String Sryzm) {
        // Submits the login as what 1; the reply handler saves the account and starts push
        // registration.
        request = NoHttp.createStringRequest("https://pro.api.example/br/login/youLogin", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        Map<String,String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("osType", "2");
            request.add("mobile", mobile);
            request.add("code", Sryzm);
            // The integer versionCode sent as text, "0" when the lookup fails.
            request.add("versionNumStr", String.valueOf(getLocalVersion(MyApplication.getContext())));
            request.add("jwtSecret","YOUR_JWT_SECRET");
            // Location values from MyApplication are appended to "" so they go as strings.
            request.add("lng",app.getLong_homepage()+"");
            request.add("lat",app.getLati_homepage()+"");
            request.add("districtAdCode",app.getAdcode());
            request.add("cityCode",app.getCityCode());
            request.add("provinceName",app.getProvinceName());
            request.add("cityName",app.getCityName_homepage());
            request.add("districtName",app.getDistrictName());
            // Push channel number from isBack.ifPush.
            request.add("mobileType",isBack.ifPush(MyApplication.getContext())+"");
            // roleType saved by an earlier login reply, or empty when none was stored.
            request.add("roleType",SharedPreferencesUtil.get(MyApplication.getContext(),"ROLETYPE",""));
            CallServer.getRequestInstance().add(MyApplication.getContext(), 1, request, httpListener, true, false);

        }
    }
    public static int getLocalVersion(Context ctx) { //获取本地软件版本号
        // Returns the integer versionCode, or 0 when the package lookup throws.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
            Log.i(TAG, "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**    * 获取验证码        */
    public void getValidationCode(String mobile) {
        // Requests an SMS code with type 5, answered as what 0.
        request = NoHttp.createStringRequest("https://pro.api.example/br/code/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        Map<String,String> map = new HashMap<>();
        if (request != null) {
            // These values are handed to DataUtil.requestDateContrl with the request instead of
            // being added one by one as in the other builders.
            map.put("mobile", mobile);
            map.put("osType","2");
            map.put("type","5");
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(MyApplication.getContext(), 0, request, httpListener, true, false);

        }
    }


    /**    * 小米推送         */
    private void initData_MIPush(String loginId) {
        // Sets the MiPush user account; reply 27 calls it with the stored IP_ANDROID value.
        MiPushClient.setUserAccount(MyApplication.getContext(),loginId, null);
    }
    /**    * 极光推送SDK         */
    private void initData_JG_FACE() {
        // Reads the alias prefix and the account id stored under prefix plus ACCOUNTID; the result
        // of setAlias arrives in mAliasCallback.
        String str = SharedPreferencesUtil.get(MyApplication.getContext(),"pushAliasPrefix","");
        String accId = SharedPreferencesUtil.get(MyApplication.getContext(), str + "ACCOUNTID", "");
        JPushInterface.setAlias(MyApplication.getContext(),accId, mAliasCallback);
        JPushInterface.resumePush(this.getApplicationContext());
        Log.i(TAG, "initData_JG_FACE: ");
        // Ends the loading indicator started by the login submit.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Drives the resend label for the SMS code.
     */
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { //计时完毕时触发
            tevFs.setText("重新发送");
            // Makes the resend control tappable again once the countdown ends.
            tevFs.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            tevFs.setClickable(false);
            // Integer division shows whole seconds: 59400 ms remaining gives 59 and the label
            // "59s后重发".
            tevFs.setText(millisUntilFinished / 1000 + "s后重发");

        }
    }
    @Override
    public void onDestroy() {
        // Cancels the last request and the timer so neither touches views after the activity is
        // gone.
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
        if (time1 != null) {
            time1.cancel();
        }

    }



    /**         * 网络请求回调         */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: "+what);
            // Any status other than 200 falls through with no action in this method.
            if (response.getHeaders().getResponseCode() == 200) {    //200请求成功
                // HEAD replies have no body to parse, so they are skipped.
                if (RequestMethod.HEAD ==response.request().getRequestMethod()){         // 请求方式为HEAD时不解析数据。

                }else {                    //不是就解析数据

                    JSONObject json = null;
                    try {
                          // If the body is not JSON, the reply is dropped and the loading dialog
                          // is closed.
                          json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return;
                    }
                        // Each case treats the string "0" in code as success and shows message
                        // otherwise; a missing code or message key throws JSONException, handled
                        // by that case's catch.
                        switch (what) { // 根据这个code(相当于id)来区分是那个请求的回调，从而取出相应的数据。
                            case 0:
                                try {
                                    if (json != null&&json.getString("code").equals("0")){
                                        Log.i(TAG, "验证码是"+json);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                                break;
                            case 1://登录
                                try {

                                    if ( json != null&&json.getString("code").equals("0")){
                                        // Parses result into login_bean; everything stored below
                                        // is later read by the alias and binding calls.
                                        login_bean bean = GsonControl.getPerson(json.getString("result"), login_bean.class);
                                        // Stored without the alias prefix.
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "ACCOUNTID", bean.getAccountId()); //accid
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "NAME", bean.getNickName());//昵称
                                        // Image, sex and mobile are written only when non-empty,
                                        // so earlier stored values survive a blank reply.
                                        if (bean.getImage()!=null&&!bean.getImage().isEmpty()){
                                            SharedPreferencesUtil.put(MyApplication.getContext(), "IMAGE", bean.getImage());//用户头像
                                        }
                                        if (bean.getSex()!=null&&!bean.getSex().isEmpty()){
                                            SharedPreferencesUtil.put(MyApplication.getContext(), "SEX", bean.getSex());//用户性别
                                        }
                                        if (bean.getMobile()!=null&&!bean.getMobile().isEmpty()){
                                            SharedPreferencesUtil.put(MyApplication.getContext(), "PHONE", bean.getMobile());//用户手机
                                        }
                                        // The login id is stored under both WJYID and loginId; the
                                        // binding requests read loginId.
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "WJYID", bean.getLoginId());//用户账号
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "loginId", bean.getLoginId());//用户账号 小写
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "token", bean.getToken());//token
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "randomKey", bean.getRandomKey());
                                        SharedPreferencesUtil.put(MyApplication.getContext(), "ROLETYPE", bean.getRoleType());//用户角色
                                        //接极光平台
                                        initData_JGIM_ZC();

                                        // Picks a push route: devices without MiPush use request
                                        // 26 when the brand string matches or isBack.canHuaWeiPush
                                        // is true, request 27 when PushClient reports support, or
                                        // close at once otherwise; MiPush devices always use
                                        // request 27.
                                        if (!isBack.canMiPush()){
                                            if (android.os.Build.BRAND.toLowerCase().contains("oppo")) {
                                                Log.i("wjywjy", "onCreate: oppo");
                                                initOppoPush(bean.getLoginId());
                                            }else if (isBack.canHuaWeiPush()){
                                                Log.i("wjywjy", "onCreate: 华为");
                                                initOppoPush(bean.getLoginId());
                                            }else if (PushClient.getInstance(MyApplication.getContext()).isSupport()) {
                                                Log.i(TAG, "onCreate: VIVO_isSup");
                                                initMIVIVO(bean.getLoginId());
                                            }
                                            else {
                                                // No push route applies, so the screen closes right
                                                // after login.
                                                finish();
                                            }
                                        }else {
                                            initMIVIVO(bean.getLoginId());
                                        }

                                    }else {
                                        MyToast.show(json.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                } catch (JSONException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                                break;
                            case 2://字典
                                try {
                                    if (json != null&&json.getString("code").equals("0")){
                                        // Shows the banner text from reply 2.
                                        title_botton.setText(json.getString("result"));
                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                                break;
                            case 3://旺街邮用户协议
                                try {
                                    if (json != null&&json.getString("code").equals("0")){
                                        // Stores the agreement page for the first link.
                                        wjxy = json.getString("result");
                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                                break;
                            case 4://旺街邮隐私政策
                                try {
                                    if (json != null&&json.getString("code").equals("0")){
                                        // Stores the privacy page for the second link.
                                        yszc = json.getString("result");
                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    e.printStackTrace();
                                }
                                break;
                            case 6: //字典请求
                                try {
                                    // Parses result as a list of zidian_bean; nothing else is done
                                    // with the list here.
                                    if (json != null&&json.getString("code").equals("0")){
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<zidian_bean>>() {}.getType();
                                        List<zidian_bean> list = gson.fromJson(json.optString("result"), type);
                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // What codes 100 and 10 only log their outcome; 10 also tells code
                            // 9999 apart from other failures.
                            case 100://测试用力
                                try {
                                    if (json != null&&json.getString("code").equals("0")){
                                        Log.i(TAG, "onSucceed: 测试用力");
                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 10://测试用力
                                try {
                                    if (json != null&&json.getString("code").equals("0")){
                                        Log.i(TAG, "onSucceed: 登录成功");
                                    }else if(json != null&&json.getString("code").equals("9999")){
                                        Log.i(TAG, "onSucceed: 当旺街邮并没有登录时再次调取登录");
                                    }else {
                                        Log.i(TAG, "旺街邮登录失败原因"+json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 26://华为OPPO推送绑定
                                try {
                                    // Binding from initOppoPush succeeded, so the login flow ends
                                    // by closing the screen; a failure shows the message and keeps
                                    // the screen open.
                                    if (json != null&&json.getString("code").equals("0")){
                                        Log.i(TAG, "onSucceed: 推送绑定成功");

                                        finish();

                                    }else {
                                        MyToast.show(json.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 27://vivo和小米推送绑定
                                try {
                                    // Binding from initMIVIVO succeeded; the MiPush account and
                                    // the PushClient alias are both set to the stored IP_ANDROID
                                    // value where supported, then the screen closes.
                                    if (json != null&&json.getString("code").equals("0")){

                                        Log.i(TAG, "11onSucceed: 小米和vivo推送绑定成功");
                                        if (isBack.canMiPush()){
                                            Log.i("wjywjy", "11onCreate: xiaomi");
                                            String idAndroid = SharedPreferencesUtil.get(MyApplication.getContext(), "IP_ANDROID", "");
                                            initData_MIPush(""+idAndroid);
                                        }
                                        if (PushClient.getInstance(MyApplication.getContext()).isSupport()) {
                                            Log.i(TAG, "11onCreate: VIVO_isSup");
                                            String idAndroid = SharedPreferencesUtil.get(MyApplication.getContext(), "IP_ANDROID", "");
                                            initVivoPush(""+idAndroid);
                                        }
                                        finish();

                                    }else {
                                        MyToast.show(json.getString("message"));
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
            if (dialog != null) {
                dialog.dismiss();
            }
                MyToast.show("登录错误，请重试");
            }


    };

    /**
     * Binds the PushClient alias; the resulting state is only logged.
     */
    private void initVivoPush(String alias) {
        PushClient.getInstance(MyApplication.getContext()).bindAlias(alias, new IPushActionListener() {
            @Override
            public
            void onStateChanged(int state) {
                Log.i("wjywjy", "11onStateChanged: "+state);
            }
        });
    }
    /**
     * Bind request 26; it reads token and loginId from preferences, so it must run after the login
     * reply stored them, and the type comes from isBack.ifOppoOrHuaweiPush.
     */
    protected void initOppoPush(String loginId) {
        Log.i("wjywjy", "initOppoPush: 注册的是华为还是oppo："+isBack.ifOppoOrHuaweiPush());
        request = NoHttp.createStringRequest("https://pro.api.example/br/pushBindRelation/bindRelation", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        if (request != null) {
            request.addHeader("Authorization",(""+SharedPreferencesUtil.get(this,"token","")));
            request.addHeader("wjyId",(""+SharedPreferencesUtil.get(this,"loginId","")));
            request.addHeader("osType", "2");
            request.add("type", isBack.ifOppoOrHuaweiPush()+"");
            request.add("equipmentNo", (""+SharedPreferencesUtil.get(this,"IP_ANDROID","")));
            request.add("registrationId",(""+SharedPreferencesUtil.get(this,"registrationId","")));
            CallServer.getRequestInstance().add(this, 26, request, httpListener, true, false);
        }
    }
    protected void initMIVIVO(String loginId) {
        // Bind request 27 with the type from isBack.ifPush; the stored IP_ANDROID value is sent as
        // both equipmentNo and registrationId.
        request = NoHttp.createStringRequest("https://pro.api.example/br/pushBindRelation/bindRelation", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//设置缓存
        if (request != null) {
            request.addHeader("Authorization",(""+SharedPreferencesUtil.get(this,"token","")));
            request.addHeader("wjyId",(""+SharedPreferencesUtil.get(this,"loginId","")));
            request.addHeader("osType", "2");
            request.add("type", isBack.ifPush(this)+"");
            request.add("equipmentNo", (""+SharedPreferencesUtil.get(this,"IP_ANDROID","")));
            request.add("registrationId",(""+SharedPreferencesUtil.get(this,"IP_ANDROID","")));
            String regId = SharedPreferencesUtil.get(MyApplication.getContext(), "IP_ANDROID", "");
            CallServer.getRequestInstance().add(MyApplication.getContext(), 27, request, httpListener, true, false);
        }
    }



}
