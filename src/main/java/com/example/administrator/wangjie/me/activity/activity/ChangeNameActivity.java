/*
 * Screen for editing the user's nickname. It fills the text field from the application's UserInfo.
 * Cancel asks for confirmation. Save hands the trimmed name back to the calling screen as an
 * activity result and closes. changeNickName posts the name to the server with a nonce and an MD5
 * sign, and httpListener, on code "0", updates UserInfo and closes the screen. The request is kept
 * in a field so onDestroy can cancel it.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.UserInfo;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyAlertDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeNameActivity extends AppCompatActivity {

    private static final String TAG = "6161";
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.et_write_name)
    EditText etWriteName;
    private MyApplication myApplication;
    /**
     * Read in onCreate before initView fills the field, so this holds the text the layout started
     * with, not what the user typed. httpListener writes this value into UserInfo.
     */
    private String nickName;
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        // Must run before any bound view is used: it fills the @BindView fields and wires onClick
        // through ChangeNameActivity_ViewBinding.
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        myApplication = (MyApplication) getApplication();
        nickName = etWriteName.getText().toString().trim();
        // initView reads myApplication, so the assignment above has to come first.
        initView();
        initIMEI();


    }

    private void initIMEI() {



    }


    /**
     * Returns "" unless READ_PHONE_STATE is granted; otherwise returns a newline followed by the
     * device id label and value.
     */
    public String getPhoneInfo(Context context) {
        String phoneInfo = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            phoneInfo ="\nDeviceId(IMEI) = " + tm.getDeviceId();


        }
        return phoneInfo;
    }


    /**
     * Reuses the shared title bar: the back area reads "取消" and the right button "保存". The field
     * is prefilled only when the application holds a UserInfo.
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("取消");
        tvTopBackButton.setTextColor(getResources().getColor(R.color.text_detail));
        ivBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("保存");
        tvTitle.setText("用户名");
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo!=null){
            etWriteName.setText(userInfo.getNickName());
        }
    }


    @OnClick({R.id.rl_back_button, R.id.rl_delete, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button://取消
                hideKeyboard();
                // The "否" listener does nothing; only "是" closes the screen and discards the edit.
                MyAlertDialog myAlertDialog1 = new MyAlertDialog(this).builder("0.85").setMsg("你要放弃本次修改用户名吗？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                myAlertDialog1.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                myAlertDialog1.setCancelable(true);
                myAlertDialog1.show();
                break;
            case R.id.rl_delete://删除编辑框的数据
                if (!"".equals(etWriteName.getText().toString())) {
                    etWriteName.setText("");
                }
                break;
            case R.id.tv_button_right://保存
                hideKeyboard();

                // Trimming means a name of only spaces counts as empty and shows the prompt
                // instead.
                if (!"".equals(etWriteName.getText().toString().trim())) {
                    Intent intent = new Intent(this, gerenziliao_Activity.class);
                    intent.putExtra("name_change",etWriteName.getText().toString().trim());
                    // The caller receives the name under result code 1 in the "name_change" extra.
                    // The component set on the intent plays no part in delivering a result.
                    setResult(1,intent);
                    finish();
                } else {
                    sysNotice("请输入用户名");
                }

                break;
        }
    }

    /**
     * Returns a SecureRandom number from 0 to 999999 as a decimal string with no padding, e.g.
     * "4071".
     */
    public String random(){
        SecureRandom random = new SecureRandom();
        int anInt = random.nextInt(1000000);
        return String.valueOf(anInt).toString();
    }

    //修改个人资料里面的用户名
    private void changeNickName(String nick_name) {

        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/member/update", RequestMethod.POST);
        Map<String, String> data = new HashMap<>();
        if (request != null) {
            // The nickname goes into the request parameters but not into data, so the sign covers
            // the nonce alone: with nonce "4071", Sort signs "nonce=4071".
            request.add("nickName", nick_name);
            data.put("nonce", random());
            // Sort runs before "sign" is added to data, so the sign is never part of its own
            // input.
            data.put("sign", MD5signeasy.Sort(data));
            DataUtil.requestDateContrl(data,request);
            // what = 0 sends the response to case 0 in httpListener.
            CallServer.getRequestInstance().add(ChangeNameActivity.this, 0, request, httpListener, false, false);
        }
    }


    HttpListener<String> httpListener=new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: "+response);
            Toast.makeText(ChangeNameActivity.this, "noHttpPostString请求成功" + response.get(), Toast.LENGTH_LONG).show();

            // Only HTTP 200 responses with a body are parsed; anything else is ignored without
            // feedback.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {//请求方式为HEAD时默认没有body
                //这里处理body,因为http请求返回的数据就在body中
                JSONObject jsonObject = null;
                try {
                    // When parsing fails, jsonObject stays null.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    switch (what) {
                        case 0:
                            // A code of "0" is the server's success value.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "请求用户名的数值" + jsonObject);
                                myApplication.getUserInfo().setNickName(nickName);

                                finish();

                            } else {
                                // On other codes, the raw code string is shown as the notice text.
                                sysNotice(jsonObject.getString("code"));
                            }
                            break;



                    }

                } catch (Exception e) {
                    // Also catches errors from getString, such as a missing "code" key, so the
                    // listener never throws.
                    e.printStackTrace();
                }




            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * 显示系统提示
     */
    public void sysNotice(String errorMsg) {
        // MyToast is first given this activity, then systemNotice shows the message.
        MyToast.getToast(ChangeNameActivity.this);

        MyToast.systemNotice(errorMsg);
    }




    /**
     * Acts only when a focused view with a window token exists. HIDE_NOT_ALWAYS leaves a keyboard
     * open if it was shown with SHOW_FORCED.
     */
    public void hideKeyboard() {
        // 隐藏软键盘
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(ChangeNameActivity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a late response from reaching httpListener after the screen is gone.
        if (request!=null){
            request.cancel();
        }
    }


}
