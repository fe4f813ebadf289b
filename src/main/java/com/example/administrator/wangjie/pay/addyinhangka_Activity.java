/*
 * Second screen for adding a bank card. It shows the card passed in the launching Intent and
 * collects the reserved phone, the opening bank and, for type "3", cvv2 and expiry. The ok tap
 * validates these inputs and posts them to the save endpoint. initViewBase must run before
 * onClick, because it fills realName, cardNo, bankName and type from the Intent. httpListener
 * parses the reply: on code "0" its result becomes an addyihangka_yzm handed to pay_dialog, and
 * otherwise the server message is toasted.
 */
package com.example.administrator.wangjie.pay;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.addyihangka_yzm;
import com.example.administrator.wangjie.pay.dialog.pay_dialog;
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
 * 添加银行卡第二步：the card found in the first step (holder, number, bank, type 2 debit / 3 credit)
 * plus the reserved phone, opening bank and, for a credit card, its cvv2 and expiry; 下一步 saves the
 * card (an SMS code goes to the phone) and opens pay_dialog to enter that code.
 */
public class addyinhangka_Activity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.card_no)
    TextView card_no;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_opening_bank)
    EditText ed_opening_bank;
    @BindView(R.id.credit_card)
    LinearLayout credit_card;
    @BindView(R.id.ed_cvv2)
    EditText ed_cvv2;
    @BindView(R.id.ed_vali_date)
    EditText ed_vali_date;
    /**
     * Copied from the Intent extras in initViewBase and sent unchanged; a missing extra stays
     * null, and bank_name or card_no then show nothing.
     */
    private String realName;
    private String cardNo;
    private String bankName;
    /**
     * Compared only with "3"; any other value, null included, is treated as a non-credit card.
     */
    private String type;
    /**
     * Replaced on every confirmed tap; earlier requests are not cancelled here.
     */
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addyinhangka_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("添加银行卡");
        realName = getIntent().getStringExtra("realName");
        cardNo = getIntent().getStringExtra("cardNo");
        bankName = getIntent().getStringExtra("bankName");
        type = getIntent().getStringExtra("type");
        bank_name.setText(bankName);
        card_no.setText(cardNo);
        credit_card.setVisibility("3".equals(type) ? View.VISIBLE : View.GONE);
        // Registered with ActivityControl here and removed in onDestroy, so the two calls must
        // stay paired.
        ActivityControl.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityControl.getInstance().remove(this);
    }

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // Checks run in order and stop at the first failure: the phone must pass
                // DataUtil.isMobileNO, then for type "3" both cvv2 and expiry must be non-empty;
                // the opening bank is never checked and may be sent empty.
                if (!DataUtil.isMobileNO(ed_phone.getText().toString().trim())) {
                    MyToast.show("请输入银行预留手机号");
                    return;
                }
                if ("3".equals(type) && (DataUtil.isEmpty(ed_cvv2.getText().toString().trim())
                        || DataUtil.isEmpty(ed_vali_date.getText().toString().trim()))) {
                    MyToast.show("请输入信用卡安全码和有效期");
                    return;
                }
                initData();
                break;
        }
    }

    /**
     * Returns a non-negative number below 1000000 as plain decimal without zero padding, so 42
     * gives "42" rather than "000042".
     */
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000));
    }

    /** 保存银行卡并发送验证码 */
    private void initData() {
        request = NoHttp.createStringRequest("https://test.paysite.example/sunday/mobile/account/save", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK makes every save go to the server, never to a cached reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        // The account id comes from SharedPreferences; when none is stored the header is the empty
        // string, and the "" + turns the stored object into text.
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
        request.add("realName", realName);
        request.add("mobile", ed_phone.getText().toString().trim());
        request.add("cardNo", cardNo);
        request.add("bankName", bankName);
        request.add("openingBank", ed_opening_bank.getText().toString().trim());
        request.add("type", type);
        // cvv2 and vali_date are added only for credit cards, the same test that showed their
        // fields and required them.
        if ("3".equals(type)) {
            request.add("cvv2", ed_cvv2.getText().toString().trim());
            request.add("vali_date", ed_vali_date.getText().toString().trim());
        }
        // The map holds only nonce and sign, so nonce must be put before sign is computed, since
        // MD5signeasy.Sort reads the map as it stands.
        map.put("nonce", random());
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        // Queued with what = 0, which httpListener receives but never reads.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // A non-200 reply or a HEAD request ends here with no message to the user.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            // A body that is not JSON, or that lacks code, result or message, throws JSONException
            // out of onSucceed.
            JSONObject object = new JSONObject(response.get());
            if (object.getString("code").equals("0")) {
                addyihangka_yzm bean = GsonControl.getPerson(object.getString("result"), addyihangka_yzm.class);
                // If GsonControl.getPerson returns null, no dialog opens and nothing is shown.
                if (bean != null) {
                    pay_dialog dialog = new pay_dialog(addyinhangka_Activity.this, bean).builder("0.85");
                    dialog.setCancelable(true);
                    dialog.show();
                }
            } else {
                MyToast.show(object.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged under TAG; the screen gives no feedback.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
