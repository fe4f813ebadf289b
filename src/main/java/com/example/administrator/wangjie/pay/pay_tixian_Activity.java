/*
 * Withdraws balance to a card in three steps held together by shared fields. The card picker
 * returns a card id through onActivityResult into bank_id. onClick checks that card and the amount
 * before opening pay_balance_dialog, and the dialog's completion callback passes the typed
 * password to initData. initData posts the card, the amount read from ed_money and the password.
 * httpListener closes the screen when the server answers with code "0". Subclasses can point the
 * picker and the paying account elsewhere through the three protected strings.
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
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.dialog.pay_balance_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现：choose a debit card (bank_ui_Activity answers with result 1), enter the amount, then the balance
 * password; the amount goes from the balance to that card.
 */
public class pay_tixian_Activity extends BaseWjActivity {
    private static final String TAG = "6161";
    /**
     * Request code for the picker; onActivityResult accepts only this code together with result
     * code 1.
     */
    private static final int BANK = 1;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.bank_text)
    TextView bank_text;
    @BindView(R.id.ed_money)
    EditText ed_money;
    /**
     * Chosen card id, null until the picker answers; nothing is submitted while it is empty.
     */
    private String bank_id;
    private Request<String> request;
    /** Who asks bank_ui_Activity for a card (extra and value), and the stored id of the balance paid out. */
    protected String bankCaller = "pay_tixian", bankCallerValue = "222", balanceKey = "ACCOUNTID";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_tixian_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("提现");
    }

    @OnClick({R.id.back, R.id.relative, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relative://选择银行卡
                Intent intent = new Intent(this, bank_ui_Activity.class);
                intent.putExtra(bankCaller, bankCallerValue);
                startActivityForResult(intent, BANK);
                break;
            case R.id.ok:
                if (DataUtil.isEmpty(bank_id)) {
                    MyToast.show("请选择提现的银行卡");
                    return;
                }
                String money = ed_money.getText().toString().trim();
                // The amount must parse as a number above zero. "12.50" passes, while "0" and "-3"
                // fail the compare. "abc" throws NumberFormatException, which is caught. Empty
                // text is rejected before parsing is tried.
                boolean invalid;
                try {
                    invalid = DataUtil.isEmpty(money) || new BigDecimal(money).compareTo(BigDecimal.ZERO) <= 0;
                } catch (NumberFormatException e) {
                    invalid = true;
                }
                if (invalid) {
                    MyToast.show("请输入提现金额");
                    return;
                }
                // The dialog is 85 percent of the screen width. Input can only arrive after this
                // handler returns, so setting the listener after show still catches it.
                final pay_balance_dialog dialog = new pay_balance_dialog(this).builder("0.85");
                dialog.setCancelable(true);
                dialog.setTitle("请输入余额支付密码");
                dialog.setContextText("提现");
                dialog.setMoney(money);
                dialog.show();
                dialog.setFinishListenerNew(new pay_balance_dialog.ListItemClickListener() {
                    @Override
                    public void inputComplete(String s) {
                        // The typed password goes straight to initData; the amount is read again
                        // from ed_money when the request is built.
                        dialog.dismiss();
                        initData(s);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Another request code, another result code or no data leaves the chosen card unchanged.
        if (requestCode == BANK && resultCode == 1 && data != null) {
            bank_id = data.getStringExtra("bank_id");
            bank_text.setText(data.getStringExtra("bank_name") + " " + data.getStringExtra("bank_cardNo"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nonce from 0 to 999999 as plain decimal text, e.g. 5 gives "5".
     */
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000));
    }

    private void initData(String password) {
        request = NoHttp.createStringRequest("https://test.paysvc.example/sunday/mobile/wallet/withdraw", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        // The header account comes from the preference named by balanceKey, while the body
        // accountId is the chosen card.
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, balanceKey, ""));
        request.add("accountId", bank_id);
        request.add("amount", ed_money.getText().toString().trim());
        request.add("balancePayPassword", password);
        map.put("nonce", random());
        // sign is computed after nonce is placed. The map and request then go to
        // DataUtil.requestDateContrl together.
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        // Sent with what 0; the listener ignores what.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Non-200 and HEAD answers are dropped with no message, leaving the screen open.
            if (response.getHeaders().getResponseCode() != 200
                    || RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            JSONObject object = new JSONObject(response.get());
            // Only code "0" closes the screen. Any other code shows the server's message and lets
            // the user try again. A missing key throws JSONException.
            if (object.getString("code").equals("0")) {
                MyToast.show("提现申请已提交");
                finish();
            } else {
                MyToast.show(object.getString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
