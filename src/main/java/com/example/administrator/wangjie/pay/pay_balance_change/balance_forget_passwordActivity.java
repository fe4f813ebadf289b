/*
 * Collects a six-character payment password twice and sends it to the server. initViewBase reads
 * the "type_text" extra, which picks the toolbar title and, later, the success message; init_view
 * then attaches a length-capping watcher to both fields that also swaps the ok and un_ok buttons.
 * Tapping ok runs the checks in onClick, and if all pass, init_setPassword posts the password with
 * what 1. httpListener handles the reply and closes the screen when the server reports code "0".
 */
package com.example.administrator.wangjie.pay.pay_balance_change;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class balance_forget_passwordActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.ed_password_again)
    EditText ed_password_again;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.un_ok)
    Button un_ok;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    /**
     * Read once from the launching intent and switched on by init_view and by the success handler;
     * a switch on a null String throws NullPointerException, so the extra has to be present.
     */
    private String type_text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_forget_password;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Must be assigned before init_view, which switches on it straight away.
        type_text  =getIntent().getStringExtra("type_text");
        init_view();
    }

    private void init_view() {
        // A value other than "set" or "get" leaves the title from the layout unchanged.
        switch (type_text){
            case "set":
                wjy_bar_title.setText("示例钱包密码");
                break;
            case "get":
                wjy_bar_title.setText("修改示例钱包密码");
                break;
        }
        // Each field gets its own watcher instance, but they hold no state, so either one checks
        // both fields.
        ed_password_again.addTextChangedListener(new EditChangedListener());
        ed_password.addTextChangedListener(new EditChangedListener());
    }

    private class EditChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the text of whichever field changed; the cut-down text is written only to a
            // field holding more than 6 characters, which is the changed one, so the other field
            // keeps its entry.
            if (s.length() > 6) {
                // Example: typing a seventh digit into "123456" yields "1234567"; the field is
                // reset to the first six characters and the cursor moved to the end. The setText
                // call fires the watcher again, but the new text has six characters, so the nested
                // call stops there.
                if (ed_password.getText().toString().length() > 6) {
                    ed_password.setText(s.toString().substring(0, 6));
                    ed_password.setSelection(6);
                }
                if (ed_password_again.getText().toString().length() > 6) {
                    ed_password_again.setText(s.toString().substring(0, 6));
                    ed_password_again.setSelection(6);
                }
                // Shown each time a field goes over six characters.
                MyToast.show("设置的密码是6位数字形式");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes whitespace-only input count as empty; ok is visible only while both
            // fields hold something, otherwise un_ok takes its place, and both buttons reach
            // onClick.
            if (!"".equals(ed_password_again.getText().toString().trim()) && !"".equals(ed_password.getText().toString().trim())) {
                ok.setVisibility(View.VISIBLE);
                un_ok.setVisibility(View.GONE);
            } else {
                ok.setVisibility(View.GONE);
                un_ok.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.back, R.id.ok, R.id.un_ok})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // Checks run in order and the first one to fail shows its toast and returns, so no
                // request is sent.
                if (DataUtil.isEmpty(ed_password.getText().toString().trim())) {
                    MyToast.show("请输入6位数支付密码");
                    return;
                }
                if (DataUtil.isEmpty(ed_password_again.getText().toString().trim())) {
                    MyToast.show("两次密码不一致");
                    return;
                }
                // Since the watcher keeps each field at six characters or fewer, a trimmed length
                // of at least six means exactly six.
                if (ed_password.getText().toString().trim().length()<6) {
                    MyToast.show("示例钱包密码输入有误");
                    return;
                }
                if (!ed_password_again.getText().toString().trim().equals(ed_password.getText().toString().trim())) {
                    MyToast.show("两次密码不一致");
                    return;
                 }
                    init_setPassword();
                 break;
            case R.id.un_ok:
                // This branch only checks for empty fields and shows a toast; it sends no request.
                if (DataUtil.isEmpty(ed_password.getText().toString())) {
                    MyToast.show("请输入示例钱包密码");
                    return;
                }
                if (DataUtil.isEmpty(ed_password_again.getText().toString())) {
                    MyToast.show("请再次输入示例钱包密码");
                    return;
                }
                break;
        }
    }

        /**
         * Returns a number from 0 to 999999 in decimal without zero padding, so 42 comes back as
         * "42".
         */
        public String random() {
            Random random = new Random();
            return String.valueOf(random.nextInt(1000000)).toString();
        }
    private Request<String> request;
    private void init_setPassword() {
        // Network-only cache mode means the reply never comes from a stored response.
        request = NoHttp.createStringRequest("https://api.example/br/member/balance/payPassword/set", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> map = new HashMap<>();
        if (request != null) {
            // Values come from shared preferences with "" as default; the leading "" turns each
            // result into a String.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId",""+ SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType","2");
            request.add("balancePayPassword",ed_password.getText().toString().trim());
            // The what value 1 ties this request to case 1 in httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only an HTTP 200 reply to a non-HEAD request is parsed; anything else is dropped
            // without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not valid JSON leaves jsonObject null, so case 1 does
                        // nothing.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                if (jsonObject != null) {
                                    // getString throws JSONException when "code" or "message" is
                                    // missing, and the catch below only prints it.
                                    if (jsonObject.getString("code").equals("0")) {//成功返回数据
                                        Log.i(TAG, "onSucceed: 验证码校验成功");
                                        // The message follows type_text, and finish closes the
                                        // screen only on success.
                                        switch (type_text){
                                            case "set":
                                                MyToast.show("设置余额支付密码成功");
                                                finish();
                                                break;
                                            case "get":
                                                MyToast.show("修改余额支付密码成功");
                                                finish();
                                                break;
                                        }
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no message and the screen stays open.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
