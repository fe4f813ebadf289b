/*
 * Screen for entering a cardholder name and bank card number before binding a card. Text watchers
 * on both fields switch between showing the ok button and the un_ok button. Tapping ok re-checks
 * both fields and posts the card number, with a nonce and an MD5 sign, to the card-bin lookup.
 * When the server answers with code 0, the bank name is shown and addyinhangka_Activity starts
 * with the name, number, bank name and card type as extras. The activity registers with
 * ActivityControl on create and removes itself on destroy.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.bank_user_bean;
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

public class add_bank_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.ed_user)
    EditText ed_user;
    @BindView(R.id.ed_bank)
    EditText ed_bank;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.un_ok)
    Button un_ok;
    @BindView(R.id.ok)
    Button ok;
    /**
     * Card type from the last successful lookup, passed on as the type extra.
     */
    private String card_type;

    private Request<String> request;

    private int keyboard = 0, keyboard_two = 0;

    /**
     * ButterKnife.bind must run before init_view, because the watchers attach to ed_bank and
     * ed_user, which stay null until binding fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        init_view();
        init_view_finish();
    }

    private void init_view_finish() {
        ActivityControl.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityControl.getInstance().remove(this);
    }

    @OnClick({R.id.houtui, R.id.ok, R.id.un_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.houtui:
                finish();
                break;
            case R.id.un_ok:
                if (DataUtil.isEmpty(ed_user.getText().toString())) {
                    MyToast.show("请输入持卡人姓名");
                    return;
                }
                if (DataUtil.isEmpty(ed_bank.getText().toString())) {
                    MyToast.show("请输入持卡人银行卡号");
                    return;
                }
                break;
            case R.id.ok:
                if (DataUtil.isEmpty(ed_user.getText().toString())) {
                    MyToast.show("请输入持卡人姓名");
                    return;
                }
                if (DataUtil.isEmpty(ed_bank.getText().toString())) {
                    MyToast.show("请输入持卡人银行卡号");
                    return;
                }
                initData();
                break;
        }
    }

    private void init_view() {
        ed_bank.addTextChangedListener(new EditChangedListener());
        ed_user.addTextChangedListener(new EditChangedListener());
    }


    /**
     * 生成小于1000000的随机数
     */
    public String random() {
        // The bound is exclusive, so results run from 0 to 999999 with no zero padding: a draw of
        // 42 yields "42".
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }


    /**
     * 网络请求部分
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://test.service.example/sunday/mobile/account/queryBankCardBin", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> signparamMap = new HashMap<>();
        if (request != null) {
            // accountId comes from SharedPreferences under ACCOUNTID; the empty-string prefix
            // makes the stored value a String.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            request.add("cardNo", ed_bank.getText().toString().trim());
            // The nonce goes in first because Sort signs whatever the map holds at that moment,
            // here just the nonce. The sign entry is added afterwards and is not part of its own
            // input.
            signparamMap.put("nonce", random());
            signparamMap.put("sign", MD5signeasy.Sort(signparamMap));
            DataUtil.requestDateContrl(signparamMap, request);
            // Request id 1 must match the what == 1 test in httpListener, or the response is never
            // acted on.
            CallServer.getRequestInstance().add(add_bank_Activity.this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObjects = null;
                    try {
                        jsonObjects = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (what == 1) {     //请求成功执行的操作
                        try {
                            if (jsonObjects != null) {
                                if (jsonObjects.getString("code").equals("0")) {
                                    bank_user_bean personInfo = GsonControl.getPerson(jsonObjects.getString("result"), bank_user_bean.class);
                                    // Only a non-null parsed result opens the next screen. The
                                    // name and card number are read again from the fields, so any
                                    // edits made while the request ran are what get passed on.
                                    if (personInfo != null) {
                                        bank_name.setText(personInfo.getBank_name());
                                        card_type = personInfo.getCard_type();
                                        Intent intent = new Intent(add_bank_Activity.this, addyinhangka_Activity.class);
                                        intent.putExtra("realName", ed_user.getText().toString().trim());
                                        intent.putExtra("cardNo", ed_bank.getText().toString().trim());
                                        intent.putExtra("bankName", personInfo.getBank_name());
                                        intent.putExtra("type", card_type);
                                        startActivity(intent);
                                    }
                                } else {
                                    // Any code other than "0" shows the server message and keeps
                                    // the user on this screen.
                                    MyToast.show(jsonObjects.getString("message"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged; no toast reaches the user.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * One watcher type serves both fields and re-reads both of them on every change, so the
     * buttons stay consistent whichever field was edited.
     */
    private class EditChangedListener implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // ok appears only when both trimmed fields are non-empty and the card number is longer
            // than 11 characters: 11 digits keeps un_ok, while 12 or 16 digits show ok. Exactly
            // one of the two buttons is visible at a time.
            if ("".equals(ed_bank.getText().toString().trim()) || "".equals(ed_user.getText().toString().trim()) || ed_bank.getText().toString().trim().length() <= 11) {
                ok.setVisibility(View.GONE);
                un_ok.setVisibility(View.VISIBLE);
            } else {
                ok.setVisibility(View.VISIBLE);
                un_ok.setVisibility(View.GONE);

            }
        }

    }

}
