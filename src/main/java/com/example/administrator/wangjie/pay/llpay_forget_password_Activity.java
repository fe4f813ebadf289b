/*
 * Resets the wallet password through an SMS check made of two server calls, told apart by the what
 * code. onClick checks that a card was chosen, and for the check that a code was typed. send
 * builds a signed POST, and httpListener routes the answer by what. The bank_id set by
 * onActivityResult is shared by both calls and is the accountId passed to the next screen, so a
 * card must be picked before either button does anything. Call 1 hands its token on and closes
 * this screen.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.example.administrator.wangjie.pay.bean.pay_if_bean;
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

/**
 * 忘记钱包密码：choose a bound card (bank_ui_Activity answers with result 2), get an SMS code on the
 * card's phone, and with the code checked go on to llpay_change_password_Activity with the card and the
 * token the check gave.
 */
public class llpay_forget_password_Activity extends BaseWjActivity {
    private static final String TAG = "6161";
    /**
     * Request code for the card picker; onActivityResult accepts only this code together with
     * result code 2.
     */
    private static final int BANK = 2;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.bank_text)
    TextView bank_text;
    @BindView(R.id.ed_yzm)
    EditText ed_yzm;
    /**
     * Id of the chosen card, null until the picker answers. It is sent as the accountId body
     * parameter, while the header carries the stored account id.
     */
    private String bank_id;
    /**
     * Holds the most recent request; each send replaces it.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_llpay_forget_password_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("忘记钱包密码");
    }

    @OnClick({R.id.back, R.id.relative, R.id.bt_yzm, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relative://选择银行卡
                Intent intent = new Intent(this, bank_ui_Activity.class);
                intent.putExtra("forget_password", "6161");
                startActivityForResult(intent, BANK);
                break;
            case R.id.bt_yzm:
                // Without a card no request is sent. The code request carries no code parameter,
                // so null is passed for it.
                if (DataUtil.isEmpty(bank_id)) {
                    MyToast.show("请选择银行卡");
                    return;
                }
                send(0, "https://test.shop-server.example/sunday/mobile/member/findPasswordCode", null);
                break;
            case R.id.ok:
                if (DataUtil.isEmpty(bank_id)) {
                    MyToast.show("请选择银行卡");
                    return;
                }
                // The code is trimmed, so input made only of spaces counts as empty.
                if (DataUtil.isEmpty(ed_yzm.getText().toString().trim())) {
                    MyToast.show("请输入验证码");
                    return;
                }
                send(1, "https://test.shop-server.example/sunday/mobile/member/findPasswordCheck", ed_yzm.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, another result code or missing data leaves bank_id and the label as
        // they were.
        if (requestCode == BANK && resultCode == 2 && data != null) {
            bank_id = data.getStringExtra("bank_id");
            bank_text.setText(data.getStringExtra("bank_name") + " " + data.getStringExtra("bank_cardNo"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nonce from 0 to 999999 without leading zeros, e.g. 42 gives "42".
     */
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000));
    }

    private void send(int what, String url, String code) {
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns whatever the preference holds into text.
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
        request.add("accountId", bank_id);
        if (code != null) {
            request.add("code", code);
        }
        // The nonce must be in the map before sign is computed from it. The map then goes to
        // DataUtil.requestDateContrl together with the request.
        map.put("nonce", random());
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        CallServer.getRequestInstance().add(this, what, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Non-200 answers and HEAD requests end here without any message to the user.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            JSONObject object = new JSONObject(response.get());
            // A code other than "0" shows the server's message. A missing code or message key
            // throws JSONException out of onSucceed.
            if (!object.getString("code").equals("0")) {
                MyToast.show(object.getString("message"));
                return;
            }
            if (what == 0) {
                MyToast.show("验证码已发送");
            } else {
                // If result does not parse into pay_if_bean, nothing happens and the screen stays
                // open.
                pay_if_bean bean = GsonControl.getPerson(object.getString("result"), pay_if_bean.class);
                if (bean != null) {
                    Intent intent = new Intent(llpay_forget_password_Activity.this, llpay_change_password_Activity.class);
                    intent.putExtra("accountId_next", bank_id);
                    intent.putExtra("token_next", bean.getToken());
                    startActivity(intent);
                    // This screen closes, so going back from the change screen skips it.
                    finish();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged; the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
